package unnamed;

/**
 * Collects state, completion and result callbacks for a source, keyed by ResourceKey.
 */
public interface SourceCallbackHolder {
   void onStateChanged(int state);

   void onFinished();

   /**
    * Returns the request to use for the key given a newly produced result.
    */
   Request<?> resolveResult(ResourceKey key, Request<?> result);

   void addCallback(SourceCallbackHolder.Callback callback);

   Request<?> getResult(ResourceKey key);

   public interface Callback {
      void onResult(Request<?> result);
   }
}
