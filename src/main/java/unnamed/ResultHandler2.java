package unnamed;

/**
 * Callback with two methods for a FetchRequest and its CacheKey2; onResponse also receives the
 * FetchResponse.
 */
interface ResultHandler2 {
  void onSuccess(FetchRequest<?> request, CacheKey2 cacheKey);
  void onResponse(FetchRequest<?> request, CacheKey2 cacheKey, FetchResponse<?> response);
}
