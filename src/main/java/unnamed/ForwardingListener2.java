/*
 * Adapts an OnConnectionFailedListener to BaseGmsClient's connection-failure callback by passing
 * each ConnectionResult straight to the wrapped delegate, unchanged.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;

final class ForwardingListener2 implements BaseGmsClient.BaseOnConnectionFailedListener {
    /**
     * Not null-checked here; a null delegate fails only when a failure is reported.
     */
    final OnConnectionFailedListener delegate;

    ForwardingListener2(OnConnectionFailedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        delegate.onConnectionFailed(result);
    }
}
