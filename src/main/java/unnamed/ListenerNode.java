/*
 * Singly linked node that pairs a runnable with the executor to run it on; EMPTY is a shared node
 * whose runnable and executor are null.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

final class ListenerNode {
    static final ListenerNode EMPTY = new ListenerNode();

    /**
     * Not final, so nodes can be linked into a list after construction.
     */
    @CheckForNull
    ListenerNode next;

    @CheckForNull
    final Runnable runnable;

    @CheckForNull
    final Executor executor;


    ListenerNode(final Runnable runnable, final Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

    ListenerNode() {
        this.runnable = null;
        this.executor = null;
    }
}
