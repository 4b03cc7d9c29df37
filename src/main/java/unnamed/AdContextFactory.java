/*
 * Abstract contract whose subclasses supply a config, a cached native-content loader and a loader
 * factory, and build result handles and load jobs.
 */
package unnamed;

public abstract class AdContextFactory {
    public abstract Config3 getSource();
    public abstract CachedResponseLoader<NativeAdContent> getEntries();
    public abstract AdLoaderFactory<NativeAdContent> getEntryStream();
    public abstract NativeAdResult createHandle(ResultSource source, BaseViewHolder viewHolder);
    public abstract LoadJob createJob(ResultSource source, JobParams params);
}
