/*
 * Supplies the set of banner unit types: {"banner"} when the current network session has a banner
 * config, otherwise an empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class BannerUnitTypesSupplier implements Provider3 {

  private final DependencyProvider<NetworkSession> accountProvider;

  @Override
  public final Object get() {
    Set<String> bannerUnitType;
    // The provider must actually be a NetworkSessionProvider; any other implementation throws
    // ClassCastException here.
    if (((NetworkSessionProvider) accountProvider).getSession()
            .getBannerConfig()
        != null) {
      bannerUnitType = Collections.singleton("banner");
    } else {
      bannerUnitType = Collections.emptySet();
    }
    Preconditions.checkNotNull(bannerUnitType);
    return bannerUnitType;
  }

  public BannerUnitTypesSupplier(DependencyProvider<NetworkSession> accountProvider) {
    this.accountProvider = accountProvider;
  }
}
