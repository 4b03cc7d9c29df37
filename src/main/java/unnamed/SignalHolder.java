/*
 * Pairs an ad request with a pending boolean readiness task, exposed through getters only.
 */
package unnamed;

final class SignalHolder {
    private AdRequest3<?> request;
    private PendingTask<Boolean> ready;

    public final AdRequest3<?> getRequest() {
        return request;
    }

    public final PendingTask<Boolean> getReady() {
        return ready;
    }
}
