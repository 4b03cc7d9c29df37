package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * A no-op {@link ResourceTranscoder} that returns the provided resource unmodified.
 *
 * @param <Z> The type of the resource.
 */

public class IdentityTransformation<Z> implements ResourceTranscoder<Z, Z> {
  private static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

  /** Returns a {@link ResourceTranscoder} that returns the resource provided to it unmodified. */
  public static <Z> ResourceTranscoder<Z, Z> identity() {
    // The converter keeps no state and never touches Z, so one shared instance can be cast to any
    // type.
    @SuppressWarnings("unchecked")
    ResourceTranscoder<Z, Z> result = (ResourceTranscoder<Z, Z>) INSTANCE;
    return result;
  }

  /**
   * Returns the same handle, so ownership and recycling stay with the caller.
   */
  @Override
  public Resource<Z> transcode(
      Resource<Z> resource,
      Options options) {
    return resource;
  }
}
