/*
 * Runnable that calls ReflectiveMethodLoader.performLoad with the loader given at construction.
 */
package unnamed;

final class DeferredTask
implements Runnable {
    final ReflectiveMethodLoader owner;

    @Override
    public final void run() {
        ReflectiveMethodLoader.performLoad(owner);
    }

    DeferredTask(ReflectiveMethodLoader loader) {
        owner = loader;
    }
}
