/*
 * Static accessors read typed values from a ConfigSnapshot obtained through a singleton whose
 * delegate wraps a TestFlags instance; each getter fetches the snapshot anew instead of caching
 * it.
 */
package unnamed;

public final class ConfigFacade implements ValueSource {
    private static final ConfigFacade INSTANCE = new ConfigFacade();
    private final ValueSource delegate = SerializableWrappers.makeSerializable(SerializableWrappers.wrapValue(new TestFlags()));

    public static double getDoubleFlag() {
        return INSTANCE.getValue().getDouble();
    }

    public static long getLongFlag() {
        return INSTANCE.getValue().getLong();
    }

    public static long getLongCount() {
        return INSTANCE.getValue().getCount();
    }

    public static boolean getBooleanFlag() {
        return INSTANCE.getValue().getBoolean();
    }

    public static String getStringFlag() {
        return INSTANCE.getValue().getString();
    }

    @Override
    public final ConfigSnapshot getValue() {
        // The cast requires the delegate to yield a ConfigSnapshot; any other type throws
        // ClassCastException.
        return (ConfigSnapshot) this.delegate.getValue();
    }
}
