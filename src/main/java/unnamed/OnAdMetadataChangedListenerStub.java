/*
 * Binder stub base for the ad-metadata listener interface. asInterface gives null for a null
 * binder, and the local ActionCallback3 when queryLocalInterface finds one for the descriptor.
 * Otherwise it gives an AdMetadataListenerProxy wrapping the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnAdMetadataChangedListenerStub extends BinderBase implements ActionCallback3 {
  public static ActionCallback3
      asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    if (iinterface instanceof ActionCallback3) {
      return (ActionCallback3) iinterface;
    }
    return new AdMetadataListenerProxy(binder);
  }

  protected OnAdMetadataChangedListenerStub() {
    super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
  }
}
