/*
 * A provider that builds a fresh TtcConfig labelled "ttc" from RenderSignal constants; getInstance
 * returns the shared InstanceHolder instance.
 */
package unnamed;

public final class TtcSignalsFactory implements Provider3 {
    @Override
    public final Object get() {
        return new TtcConfig("ttc", RenderSignal.SIGNALS, RenderSignal.RENDERER);
    }

    public static TtcSignalsFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
