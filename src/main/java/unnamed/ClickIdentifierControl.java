/*
 * Reads a boolean flag in the measurement package's flag namespace, which defaults to false, and
 * reports its current value as the enabled state.
 */
package unnamed;

public final class ClickIdentifierControl implements ControlFlagSource {

  public static final FlagValue clickIdentifierControlFlag = new FlagFactory(
      FlagSourceUri.forPackage("com.google.android.gms.measurement"))
      .withDefaults()
      .defineBoolean("measurement.service.click_identifier_control", false);

  @Override
  public final boolean isEnabled() {
    // Unboxing throws if get returns null, and the cast throws if the value is not a Boolean.
    return (Boolean) clickIdentifierControlFlag.get();
  }
}
