/*
 * Singleton ValueSupplier whose getKey returns one fixed string key.
 */
package unnamed;

public final class AppOpenAdKey implements ValueSupplier {
  public static AppOpenAdKey getInstance() {
    return AppOpenAdKeyHolder.INSTANCE;
  }

  @Override
    public final Object getKey() {
    return "app_open_ad";
  }
}
