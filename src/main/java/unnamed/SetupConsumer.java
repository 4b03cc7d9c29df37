/*
 * Hands its IAdService to each accepted target, which must be a RequestConfiguration or the cast
 * throws.
 */
package unnamed;

final class SetupConsumer implements TargetConsumer {
  private final IAdService adService;

  SetupConsumer(IAdService adService) {
    this.adService = adService;
  }

  @Override
  public final void accept(Object target) {
    ((RequestConfiguration)target).setAdService(this.adService);
  }
}
