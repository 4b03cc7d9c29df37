package unnamed;

/**
 * Collects state, completion and result callbacks for a source, keyed by CacheKey2.
 */
public interface SourceCallbackHolder {
   void onStateChanged(int state);

   void onFinished();

   /**
    * Returns the request to use for the key given a newly produced result.
    */
   Request<?> put(CacheKey2 key, Request<?> result);

   void addCallback(SourceCallbackHolder.Callback callback);

   Request<?> remove(CacheKey2 key);

   public interface Callback {
      void onResult(Request<?> result);
   }
}
