/*
 * Provider that forwards to a DataSource, returning the same source value through the untyped get
 * and the NativeAdTracker-typed getSource.
 */
package unnamed;

public final class SingleProvider implements Provider3 {

    private final DataSource source;

    public SingleProvider(DataSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.getSource();
    }

    public final NativeAdTracker getSource() {
        return this.source.getSource();
    }
}
