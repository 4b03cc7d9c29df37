package unnamed;

/**
 * A no-op {@link ResourceConverter} that returns the provided resource unmodified.
 *
 * @param <Z> The type of the resource.
 */

public class IdentityTransformation<Z> implements ResourceConverter<Z, Z> {
  private static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

  /** Returns a {@link ResourceConverter} that returns the resource provided to it unmodified. */
  public static <Z> ResourceConverter<Z, Z> identity() {
    // The converter keeps no state and never touches Z, so one shared instance can be cast to any
    // type.
    @SuppressWarnings("unchecked")
    ResourceConverter<Z, Z> result = (ResourceConverter<Z, Z>) INSTANCE;
    return result;
  }

  /**
   * Returns the same handle, so ownership and recycling stay with the caller.
   */
  @Override
  public ResourceHandle<Z> transform(
      ResourceHandle<Z> resource,
      ConvertOptions options) {
    return resource;
  }
}
