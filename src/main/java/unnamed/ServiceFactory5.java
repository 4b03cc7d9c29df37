/*
 * Builds a new AppService from three providers on each get call; no instance is cached between
 * calls.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory5 implements Provider2<AppService> {
  private final ValueProvider<Context> contextProvider;
  private final ValueProvider<String> nameProvider;
  private final ValueProvider<Integer> versionProvider;

  public ServiceFactory5(
      ValueProvider<Context> contextProvider,
      ValueProvider<String> nameProvider,
      ValueProvider<Integer> versionProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.versionProvider = versionProvider;
  }

  public static ServiceFactory5 create(
      ValueProvider<Context> contextProvider,
      ValueProvider<String> nameProvider,
      ValueProvider<Integer> versionProvider) {
    return new ServiceFactory5(contextProvider, nameProvider, versionProvider);
  }

  /**
   * This static path lets callers build an AppService from plain values without any providers.
   */
  public static AppService newInstance(Context context, String name, int version) {
    return new AppService(context, name, version);
  }

  @Override
  public AppService get() {
    // The providers are queried in the order context, name, version. The Integer is unboxed, so a
    // null version throws NullPointerException.
    return newInstance(
        contextProvider.get(), nameProvider.get(), versionProvider.get().intValue());
  }
}
