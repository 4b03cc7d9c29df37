/*
 * Each constant carries a lowercase string key, and VALUES lists both constants in declaration
 * order.
 */
package unnamed;

/** Allowed consent types. */
public enum ConsentType {
  AD_STORAGE("ad_storage"),
  ANALYTICS_STORAGE("analytics_storage");

  public final String key;
  public static final ConsentType[] VALUES = {AD_STORAGE, ANALYTICS_STORAGE};

  ConsentType(String key) {
    this.key = key;
  }
}
