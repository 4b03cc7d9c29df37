/*
 * Exposes one shared Settings2 source, built in the static initializer from a ModuleImpl passed
 * through SerializableWrappers.wrapValue and then makeSerializable. The static flush and isEnabled
 * both read the current Settings2 through that instance; flush calls initialize on it and always
 * returns true.
 */
package unnamed;

public final class SettingsProvider implements ValueSource<Settings2> {
    private static final SettingsProvider instance;
    private final ValueSource<Settings2> delegate;

    public SettingsProvider() {
        ValueSource<Settings2> wrapValue = SerializableWrappers.wrapValue(new ModuleImpl());
        this.delegate = SerializableWrappers.makeSerializable(wrapValue);
    }

    public static boolean flush() {
        instance.getValue().initialize();
        return true;
    }

    public static boolean isEnabled() {
        return instance.getValue().isEnabled();
    }

    @Override
    public final Settings2 getValue() {
        return this.delegate.getValue();
    }

    static {
        SettingsProvider settingsProvider = new SettingsProvider();
        instance = settingsProvider;
    }
}
