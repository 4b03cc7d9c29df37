/*
 * Holds ten collaborators, from the app context and executor to the tracker. On call() it hands
 * itself to a new ClientLoader, runs that loader's load() on the calling thread and returns the
 * loader.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ClientInitCallable implements Callable {
    final Tracker tracker;
    final ClickSource settings;
    final Listener6 listener;
    final Dispatcher2 dispatcher;
    final EventLogger logger;
    final Storage2 store;
    final Network network;
    final Clock3 clock;
    final Executor executor;
    final Context appContext;

    @Override
    public final Object call() {
        ClientLoader loader = new ClientLoader(this);
        loader.load();
        return loader;
    }

    /**
     * Each argument fills one final field, but the parameter order differs from the field order,
     * so callers must pass values in exactly this sequence.
     */
    public ClientInitCallable(Context appContext, Executor executor, ClickSource clickSource, EventLogger eventLogger, Storage2 storage2, Network network, Clock3 clock, Listener6 listener, Dispatcher2 dispatcher2, Tracker tracker) {
        this.appContext = appContext;
        this.executor = executor;
        this.settings = clickSource;
        this.logger = eventLogger;
        this.store = storage2;
        this.network = network;
        this.clock = clock;
        this.listener = listener;
        this.dispatcher = dispatcher2;
        this.tracker = tracker;
    }
}
