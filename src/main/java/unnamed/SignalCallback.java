/*
 * Signal that also exposes a no-argument onReady callback.
 */
package unnamed;

public interface SignalCallback extends Signal {
    void onReady();
}
