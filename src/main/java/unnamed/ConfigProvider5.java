/*
 * Adapts a ClientService to ClickHandler: get forwards to getMediaControl on every call. Instances
 * come only from the static create method, since the constructor is private.
 */
package unnamed;

/** Calls {@code ClientService#getMediaControl} on the wrapped service. */
/* package */ final class ConfigProvider5
    implements ClickHandler {

    private final ClientService source;

    static ClickHandler create(ClientService source) {
        return new ConfigProvider5(source);
    }

    @Override
    public final MediaControl get() throws WrappedException2 {
        return source.getMediaControl();
    }

    private ConfigProvider5(ClientService source) {
        this.source = source;
    }
}
