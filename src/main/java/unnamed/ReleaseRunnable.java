/*
 * Wraps an ad event listener so that running this calls its execute method; instances come only
 * from create.
 */
package unnamed;

final class ReleaseRunnable implements Runnable {
    private final AdEventListener task;

    static Runnable create(AdEventListener task){
        return new ReleaseRunnable(task);
    }

    @Override
    public final void run() {
        task.execute();
    }

    private ReleaseRunnable(AdEventListener task) {
        this.task = task;
    }
}
