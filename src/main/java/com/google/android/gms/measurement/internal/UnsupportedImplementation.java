/*
 * Component stub: onInitialize returns false, and unsupportedCall throws SecurityException
 * whatever its arguments, so it never returns a string.
 */
package com.google.android.gms.measurement.internal;

final class UnsupportedImplementation extends InitializableComponent2 {
  public UnsupportedImplementation(MeasurementContainer container) {
    super(container);
  }

  @Override
  protected final boolean onInitialize() {
    return false;
  }

  static final String unsupportedCall(String first, String second) {
    throw new SecurityException("This implementation should not be used.");
  }
}
