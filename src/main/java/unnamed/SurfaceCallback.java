/*
 * Runnable that, when run, reports a surfaceCreated event to its host.
 */
package unnamed;

final class SurfaceCallback implements Runnable {

    final SurfaceHost host;

    @Override
    public final void run() {
        host.onSurfaceEvent("surfaceCreated");
    }

    SurfaceCallback(SurfaceHost host) {
        this.host = host;
    }
}
