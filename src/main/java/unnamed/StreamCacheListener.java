/*
 * Supplies a StreamCache and a RewardedAd to whoever holds an implementation.
 */
package unnamed;

public interface StreamCacheListener {

  StreamCache getStreamCache();

  RewardedAd getStreamEvents();

}
