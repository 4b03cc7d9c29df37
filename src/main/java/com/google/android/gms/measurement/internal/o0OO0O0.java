/*
 * FutureTask that a priority queue can order: urgent tasks sort ahead of the rest, and ties break
 * by a creation index from the counter that o0OO0o00.OooOOo0() returns, so tasks of equal urgency
 * run in creation order. Each failure is logged under the task's label before the future stores
 * it.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import unnamed.Preconditions2;

final class o0OO0O0 extends FutureTask implements Comparable {
    final o0OO0o00 OooOOOO;
    private final long OooOO0o;
    private final String OooOOO;
    final boolean OooOOO0;

    // The name argument is not used; callable tasks always carry the fixed exception label.
    o0OO0O0(o0OO0o00 owner, Callable callable, boolean urgent, String name) {
        super(callable);
        this.OooOOOO = owner;
        Preconditions2.checkNotNull("Task exception on worker thread");
        // Each task takes the next index from the counter; an index of Long.MAX_VALUE is logged as
        // overflow.
        this.OooOO0o = o0OO0o00.OooOOo0().getAndIncrement();
        this.OooOOO = "Task exception on worker thread";
        this.OooOOO0 = urgent;
        if (this.OooOO0o == Long.MAX_VALUE) {
            owner.OooO00o_4.Oooo000().OooOOO0().OooO00o("Tasks index overflow");
        }

    }

    o0OO0O0(o0OO0o00 owner, Runnable runnable, boolean urgent, String name) {
        // Runnable tasks finish with a null result, and the given name must be non-null because it
        // becomes the failure label.
        super(runnable, (Object) null);
        this.OooOOOO = owner;
        Preconditions2.checkNotNull(name);
        this.OooOO0o = o0OO0o00.OooOOo0().getAndIncrement();
        this.OooOOO = name;
        this.OooOOO0 = urgent;
        if (this.OooOO0o == Long.MAX_VALUE) {
            owner.OooO00o_4.Oooo000().OooOOO0().OooO00o("Tasks index overflow");
        }

    }

    // Urgent tasks come first; otherwise tasks are ordered by their creation index.
    public final int compareTo(Object other) {
        o0OO0O0 otherTask = (o0OO0O0)other;
        boolean urgent = this.OooOOO0;
        if (urgent != otherTask.OooOOO0) {
            if (urgent) {
                return -1;
            }

            return 1;
        } else {
            // For example, with two non-urgent tasks at indexes 3 and 5, the task at index 3
            // returns -1 and runs first.
            long index = this.OooOO0o;
            long otherIndex = otherTask.OooOO0o;
            if (index < otherIndex) {
                return -1;
            }

            if (index > otherIndex) {
                return 1;
            }

            // Equal urgency and equal index is logged, and the two tasks then compare as equal.
            this.OooOOOO.OooO00o_4.Oooo000().OooOOOO().OooO0O0("Two tasks share the same index. index", this.OooOO0o);
        }

        return 0;
    }

    /**
     * Logs the error under this task's label, then lets FutureTask store it so that get() throws
     * ExecutionException.
     */
    protected final void setException(Throwable error) {
        this.OooOOOO.OooO00o_4.Oooo000().OooOOO0().OooO0O0(this.OooOOO, error);
        super.setException(error);
    }
}
