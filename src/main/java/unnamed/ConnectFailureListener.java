/*
 * On a failed connection, clears the manager's service and connection while holding its lock, then
 * wakes every thread waiting on that lock so it can see the cleared service.
 */
package unnamed;

final class ConnectFailureListener implements BaseClient.ConnectionFailedListener {

    final CacheServiceManager outer;

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        synchronized (outer.lock) {
            outer.service = null;
            if (outer.connection != null) {
                outer.setConnection(null);
            }
            outer.lock.notifyAll();
        }
    }

    ConnectFailureListener(CacheServiceManager capacityEvictedListener) {
        this.outer = capacityEvictedListener;
    }
}
