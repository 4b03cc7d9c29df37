package unnamed;

/**
 * Passes every connection failure straight to the delegate.
 */
final class ForwardingListener2 implements ConnectionClient.OnConnectionFailedListener {
    final ConnectionFailedHandler delegate;

    ForwardingListener2(ConnectionFailedHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        delegate.onConnectionFailed(result);
    }
}
