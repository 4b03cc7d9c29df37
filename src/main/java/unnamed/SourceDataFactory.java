/*
 * Provides the SourceData of its AdSource: get and getSourceData both read it afresh on every call
 * and pass it through Preconditions.checkNotNull before returning it.
 */
package unnamed;

public final class SourceDataFactory implements Provider3 {
    @Override
    public final Object get() {
        SourceData data = this.source.getData();
        Preconditions.checkNotNull(data);
        return data;
    }

    public final SourceData getSourceData() {
        SourceData data = this.source.getData();
        Preconditions.checkNotNull(data);
        return data;
    }

    private final AdSource source;
    public SourceDataFactory(AdSource source) {
        this.source = source;

    }
}
