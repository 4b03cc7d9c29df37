package unnamed;

import java.util.List;

/**
 * Sends the entries from an AdResponse2 to an AsyncDispatcher at most once.
 */
public final class Menu2 {
    private boolean done;
    private final List<String> entries;
    private final AsyncDispatcher listener;

    public final void dispatch() {
        // done is set only after dispatchAll returns, so if that call throws, a later dispatch
        // tries again. Nothing is synchronized.
        if (!this.done) {
            this.listener.dispatchAll(this.entries);
            this.done = true;
        }
    }

    public Menu2(AdResponse2 adResponse2, AsyncDispatcher asyncDispatcher) {
        this.entries = adResponse2.entries;
        this.listener = asyncDispatcher;
    }
}
