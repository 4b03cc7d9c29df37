/*
 * Client-side proxy for the IOnAdMetadataChangedListener binder: onAction sends transaction code 1
 * with nothing beyond what obtainParcel writes.
 */
package unnamed;

import android.os.IBinder;

public final class AdMetadataListenerProxy extends ProxyBase implements ActionCallback3
{
    AdMetadataListenerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }
    
    @Override
    public final void onAction() {
        this.transactVoid(1, this.obtainParcel());
    }
}
