/*
 * Tracks outstanding BasePendingResult and PendingTask objects, each mapped to a flag, in
 * synchronized weak-keyed maps, so entries drop out once their keys are no longer strongly
 * reachable. track registers a task and attaches a CancelListener to it. A lost connection fails
 * every tracked entry, while cancelAll fails only the entries flagged true. hasPending reports
 * whether either map still holds entries.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {
    private final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
    final Map<PendingTask<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap());

    /**
     * Copies both maps while holding each map's lock, then fails entries outside the locks, so
     * callbacks that touch the maps cannot cause ConcurrentModificationException. When z is false,
     * only entries whose flag is true are failed.
     */
    private final void failPending(boolean z, Status status) {
        Map hashMap;
        synchronized (this.pendingResults) {
            hashMap = new HashMap(this.pendingResults);
        }
        Map hashMap2;
        synchronized (this.pendingTasks) {
            hashMap2 = new HashMap(this.pendingTasks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((PendingTask) entry2.getKey()).trySetException(new StatusException2(status));
            }
        }
    }

    final <TResult> void track(PendingTask<TResult> task, boolean z) {
        this.pendingTasks.put(task, Boolean.valueOf(z));
        task.getTask().addOnCompleteListener(new CancelListener(this, task));
    }

    final boolean hasPending() {
        return !this.pendingResults.isEmpty() || !this.pendingTasks.isEmpty();
    }

    public final void cancelAll() {
        failPending(false, ClientStatuses.signOutStatus);
    }

    final void onConnectionLost(int i, String str) {
        // Causes 1 and 3 add a reason, other values keep the base sentence, and a non-null str is
        // appended. For example, cause 1 with str x ends with "Last reason for disconnect: x".
        StringBuilder sb = new StringBuilder("The connection to Google Play services was lost");
        if (i == 1) {
            sb.append(" due to service disconnection.");
        } else if (i == 3) {
            sb.append(" due to dead object exception.");
        }
        if (str != null) {
            sb.append(" Last reason for disconnect: ");
            sb.append(str);
        }
        failPending(true, new Status(20, sb.toString()));
    }
}
