package unnamed;

/**
 * Represents channels through which the app can be distributed.
 */
public enum DistributionChannel {
  DEVELOPER(1),
  USER_SIDELOAD(2),
  TEST_DISTRIBUTION(3),
  APP_STORE(4);

  private final int code;

  DistributionChannel(int code) {
    this.code = code;
  }

  /**
   * Return distribution channel based on installer name: app store if an installer is known,
   * developer otherwise.
   */
  public static DistributionChannel fromInstaller(String installerPackage) {
    // Only a null installer maps to DEVELOPER; the name itself is not inspected.
    return (installerPackage != null) ? APP_STORE : DEVELOPER;
  }

  public int getCode() {
    return code;
  }

  @Override
  public String toString() {
    // Prints the numeric code, e.g. "4" for APP_STORE, not the constant name.
    return Integer.toString(code);
  }
}
