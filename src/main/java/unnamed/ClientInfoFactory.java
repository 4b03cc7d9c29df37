/*
 * Provider that assembles a new ClientInfo on every get call from a scheduler, an AdEventContext,
 * a PackageInfo and a ClientConfig.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class ClientInfoFactory implements Provider3 {

  private final DependencyProvider<Scheduler> schedulerProvider;
  private final DependencyProvider<AdEventContext> adEventContextProvider;
  private final DependencyProvider<PackageInfo> packageInfoProvider;
  private final DependencyProvider<ClientConfig> clientConfigProvider;

  @Override
  public final Object get() {
    // The scheduler comes from the static BackgroundExecutor.scheduler field and must be non-null
    // by the time get runs.
    Scheduler scheduler = BackgroundExecutor.scheduler;
    Preconditions.checkNotNull(scheduler);
    // The two providers are cast to ConfigHolder and ConfigProvider, so injecting any other
    // provider type makes get throw ClassCastException.
    AdEventContext adEventContext = ((ConfigHolder)this.adEventContextProvider).getAdEventContext();
    PackageInfo packageInfo = this.packageInfoProvider.get();
    ClientConfig clientConfig = ((ConfigProvider)this.clientConfigProvider).get();
    return new ClientInfo(scheduler, adEventContext, packageInfo, clientConfig);
  }

  public ClientInfoFactory(DependencyProvider<Scheduler> paramDependencyProvider, DependencyProvider<AdEventContext> paramDependencyProvider1, DependencyProvider<PackageInfo> paramDependencyProvider2, DependencyProvider<ClientConfig> paramDependencyProvider3) {
    this.schedulerProvider = paramDependencyProvider;
    this.adEventContextProvider = paramDependencyProvider1;
    this.packageInfoProvider = paramDependencyProvider2;
    this.clientConfigProvider = paramDependencyProvider3;
  }
}
