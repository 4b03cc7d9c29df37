/*
 * Holds one service reference, set in the constructor and never changed.
 */
package unnamed;

public final class ServiceHolder2 {
  public final com.google.android.gms.measurement.internal.o0OO0oO0 service;

  public ServiceHolder2(com.google.android.gms.measurement.internal.o0OO0oO0 service) {
    this.service = service;
  }
}
