/*
 * An LRU cache of Request values, sized by each request's own getSize, that shrinks in response to
 * memory-state levels and passes removed values to a single registered callback.
 */
package unnamed;

import android.annotation.SuppressLint;

public class BitmapLruCache extends LruCache<CacheKey2, Request<?>> implements SourceCallbackHolder {

    private Callback listener;

    public BitmapLruCache(long maxSize) {
        super(maxSize);
    }

    @SuppressLint("InlinedApi")
    public void onStateChanged(int memoryState) {
        // A level of 40 or more calls onFinished. Levels from 20 to 39, or exactly 15, trim the
        // cache to half its max size, so a max of 1000 trims to 500. Any other level does nothing.
        if (memoryState >= 40) {
            onFinished();
        } else if (memoryState >= 20 || memoryState == 15) {
            trimToSize(getMaxSize() / 2);
        }
    }

    public void addCallback(SourceCallbackHolder.Callback callback) {
        // Only one callback is kept, and each call replaces the previous one.
        this.listener = callback;
    }

    protected int sizeOf(Request<?> request) {
        return request == null ? super.sizeOf(null) : request.getSize();
    }

    protected void entryRemoved(CacheKey2 key, Request<?> oldValue) {
        if (listener != null && oldValue != null) {
            listener.onResult(oldValue);
        }
    }
}
