/*
 * Binder stub base for the measurement manager interface. asInterface returns null for a null
 * binder, and the in-process object when queryLocalInterface finds one for the descriptor.
 * Otherwise it returns a MeasurementManagerProxy over the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementManagerStub extends BinderBase implements PostInitCallback {
  public static PostInitCallback asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    IInterface localInterface =
        binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
    if (localInterface instanceof PostInitCallback) {
      return (PostInitCallback) localInterface;
    }
    return new MeasurementManagerProxy(binder);
  }

  protected MeasurementManagerStub() {
    super("com.google.android.gms.ads.measurement.IMeasurementManager");
  }
}
