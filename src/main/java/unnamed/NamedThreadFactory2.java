package unnamed;

import java.util.concurrent.ThreadFactory;

final class NamedThreadFactory2 implements ThreadFactory {

    private final String threadName;

    NamedThreadFactory2(String threadName) {
        // The given name is ignored; every thread gets the loader name.
        this.threadName = "ExoPlayer:Loader:ProgressiveMediaPeriod";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.threadName;
        // A new, unstarted thread per call; it is not set as a daemon here.
        Thread t = new Thread(runnable, name);
        return t;
    }
}
