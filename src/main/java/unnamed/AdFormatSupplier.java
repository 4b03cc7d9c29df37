/*
 * Returns "rewarded_interstitial" when the context's formatType is 3 and "rewarded" for any other
 * value; the provider must be an AdEventContextProvider.
 */
package unnamed;

public final class AdFormatSupplier implements Provider3 {
  private final DependencyProvider<AdEventContext> formatProvider;

  @Override
  public final Object get() {
    AdEventContextProvider provider = (AdEventContextProvider)this.formatProvider;
    if (provider.getAdEventContext().formatInfo.formatType == 3) {
      return "rewarded_interstitial";
    }
    return "rewarded";
  }

  public AdFormatSupplier(DependencyProvider<AdEventContext> formatProvider) {
    this.formatProvider = formatProvider;
  }
}
