/*
 * Steps through pairs of source cache key and registered resource class, and looks up each pair's
 * DataCacheKey in the disk cache. On a hit it tries that file's model loaders in turn and starts
 * the first fetch whose data class has a load path. Its indices persist between startNext calls,
 * so each call resumes where the last one stopped. Fetch results are forwarded to the callback
 * tagged RESOURCE_DISK_CACHE.
 */
package unnamed;

import java.io.File;
import java.util.List;

class DataCacheGenerator implements DataGenerator, DataFetcher.Callback<Object> {
    private final DataGenerator.Callback callback;
    private CacheKey2 currentKey;
    private DataCacheKey dataCacheKey;
    private File cacheFile;
    private final LoadHelper<?> helper;
    private List<ModelLoader<File, ?>> modelLoaders;
    private int modelIndex;
    private volatile ModelLoader.LoadData<?> loadData;
    private int sourceIndex;
    /**
     * Starts at -1 so that the first increment in startNext selects resource class 0 with source
     * key 0.
     */
    private int loaderIndex = -1;

    DataCacheGenerator(LoadHelper<?> helper, DataGenerator.Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        List<CacheKey2> sourceIds = helper.getCacheKeys();
        if (sourceIds.isEmpty()) {
            return false;
        }
        List<Class<?>> resourceClasses = helper.getRegisteredResourceClasses();
        if (resourceClasses.isEmpty()) {
            // An empty class list is a quiet miss only when the transcode class is File; otherwise
            // no load path exists and this throws.
            if (File.class.equals(helper.getTranscodeClass())) {
                return false;
            }
            throw new IllegalStateException(
                    "Failed to find any load path from " + helper.getSourceClass() + " to "
                            + helper.getTranscodeClass());
        }
        // Example with two source keys and three resource classes: loaderIndex runs 0, 1, 2;
        // reaching 3 moves sourceIndex to 1 and resets loaderIndex to 0; when sourceIndex reaches
        // 2 the method returns false. A cache miss, or a hit with an empty loader list, keeps the
        // loop going.
        while (modelLoaders == null || !hasNextModelLoader()) {
            int loaderIdx = loaderIndex + 1;
            loaderIndex = loaderIdx;
            if (loaderIdx >= resourceClasses.size()) {
                int srcIdx = sourceIndex + 1;
                sourceIndex = srcIdx;
                if (srcIdx >= sourceIds.size()) {
                    return false;
                }
                loaderIndex = 0;
            }
            CacheKey2 srcKey = sourceIds.get(sourceIndex);
            Class<?> resClz = resourceClasses.get(loaderIndex);
            Transformation<?> tx = helper.getTransformation(resClz);
            dataCacheKey = new DataCacheKey(helper.getArrayPool(), srcKey,
                    helper.getSignature(), helper.getWidth(), helper.getHeight(), tx,
                    resClz, helper.getOptions());
            File cachedFile = helper.getDiskCache().get(dataCacheKey);
            cacheFile = cachedFile;
            if (cachedFile != null) {
                currentKey = srcKey;
                modelLoaders = helper.getModelLoaders(cachedFile);
                modelIndex = 0;
            }
        }
        loadData = null;
        boolean pending = false;
        // Stops at the first loader whose data class has a load path; loaders that return null or
        // an unloadable class are skipped.
        while (!pending && hasNextModelLoader()) {
            ModelLoader<File, ?> loader = modelLoaders.get(modelIndex++);
            loadData = loader.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(),
                    helper.getOptions());
            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                pending = true;
                loadData.fetcher.loadData(helper.getPriority(), this);
            }
        }
        return pending;
    }

    private boolean hasNextModelLoader() {
        return modelIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        // Reads the volatile field once, so the null check and the cancel act on the same value.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // Success reports the source key, while failure reports the DataCacheKey.
        callback.onDataFetcherReady(currentKey, data, loadData.fetcher,
                CacheLocation.RESOURCE_DISK_CACHE, dataCacheKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(dataCacheKey, e, loadData.fetcher,
                CacheLocation.RESOURCE_DISK_CACHE);
    }
}
