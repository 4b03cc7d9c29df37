package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A representation of a chain of work.
 */
public class WorkContinuation extends BaseWorkContinuation {
    private static final String TAG = Logger.tagWithPrefix("WorkContinuationImpl");

    private final Processor workManagerImpl;
    private final String name;
    private final ExistingWorkPolicy existingWorkPolicy;
    private final List<? extends WorkRequest> work;
    private final List<WorkContinuation> parents;
    private final List<String> workSpecIds;
    /**
     * Ancestor ids first, then this continuation's own. An id shared by two parents appears twice:
     * parents [a] and [a, b] with work [c] give [a, a, b, c].
     */
    private final List<String> allIds;
    /**
     * enqueue() never sets this; it becomes true only through markEnqueued().
     */
    private boolean enqueued;
    private Operation enqueuedResult;

    public WorkContinuation(
            Processor workManagerImpl,
            List<? extends WorkRequest> work) {
        // No unique name, KEEP policy and no parents.
        this(workManagerImpl, null, ExistingWorkPolicy.KEEP, work, null);
    }

    public WorkContinuation(
            Processor workManagerImpl,
            String name,
            ExistingWorkPolicy existingWorkPolicy,
            List<? extends WorkRequest> work,
            List<WorkContinuation> parents) {
        this.workManagerImpl = workManagerImpl;
        this.name = name;
        this.existingWorkPolicy = existingWorkPolicy;
        this.work = work;
        this.parents = parents;
        // work must not be null; an empty list yields empty id lists.
        this.workSpecIds = new ArrayList<>(work.size());
        this.allIds = new ArrayList<>();

        // A null parent list marks a root continuation.
        if (parents != null) {
            for (WorkContinuation parent : parents) {
                this.allIds.addAll(parent.allIds);
            }
        }

        for (int i = 0; i < work.size(); i++) {
            String id = work.get(i).getStringId();
            this.workSpecIds.add(id);
            this.allIds.add(id);
        }
    }

    /** Gets the unique name of this {@code WorkContinuation}, or {@code null} if there isn't one. */
    public String getName() {
        return name;
    }

    /**
     * Gets the {@link ExistingWorkPolicy} of this {@code WorkContinuation}.
     *
     * @return The {@link ExistingWorkPolicy} of this {@code WorkContinuation}
     */
    public ExistingWorkPolicy getExistingWorkPolicy() {
        return existingWorkPolicy;
    }

    /** @return The {@link List} of {@link WorkRequest} ids bound to this object. */
    public List<String> getIds() {
        return workSpecIds;
    }

    /**
     * Gets the list of {@link WorkRequest} objects that were present in the original enqueue call.
     *
     * @return The {@link List} of {@link WorkRequest} objects that were initially enqueued in this
     *     {@link WorkContinuation}
     */
    public List<? extends WorkRequest> getWork() {
        return work;
    }

    /**
     * Gets the list of {@code WorkContinuation} objects this {@code WorkContinuation} depends on.
     *
     * @return The {@link List} of {@code WorkContinuation} objects that this one depends on
     */
    public List<WorkContinuation> getParents() {
        return parents;
    }

    /** @return The internal Processor bound to this {@link WorkContinuation}. */
    public Processor getWorkManagerImpl() {
        return workManagerImpl;
    }

    /** @return {@code true} if this contains cycles. */
    public boolean hasCycles() {
        return hasCycle(this, new HashSet<String>());
    }

    /** @return {@code true} if this {@link WorkContinuation} has been enqueued. */
    public boolean isEnqueued() {
        return enqueued;
    }

    /** Marks this {@link WorkContinuation} as enqueued. */
    public void markEnqueued() {
        enqueued = true;
    }

    public Operation enqueue() {
        // Only enqueue if not already enqueued.
        if (!enqueued) {
            EnqueueRunnable runnable = new EnqueueRunnable(this);
            workManagerImpl.getTaskExecutor().executeInBackground(runnable);
            // Kept so a later call returns the same operation.
            enqueuedResult = runnable.getOperation();
        } else {
            Logger.get().warning(
                    TAG,
                    String.format("Already enqueued work ids (%s)", TextUtils.join(", ", workSpecIds)));
        }
        // Returns null if markEnqueued() was called without a prior enqueue().
        return enqueuedResult;
    }

    /**
     * Determines whether this {@code WorkContinuation} has any cycles.
     *
     * @param current A {@code WorkContinuation} to test for cycles
     * @param seen The work IDs already visited on the current path.
     * @return {@code true} if current has a cycle
     */
    private static boolean hasCycle(
            WorkContinuation current,
            Set<String> seen) {
        // seen holds the ids on the path from the starting continuation down to this one.
        seen.addAll(current.getIds());
        Set<String> prerequisiteIds = prerequisiteIds(current);
        // A cycle exists if a direct parent's id is already on this path.
        for (String id : seen) {
            if (prerequisiteIds.contains(id)) {
                return true;
            }
        }

        List<WorkContinuation> parents = current.getParents();
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuation parent : parents) {
                if (hasCycle(parent, seen)) {
                    return true;
                }
            }
        }

        // Removing this node's ids on the way back lets sibling branches share an ancestor without
        // being reported as a cycle.
        seen.removeAll(current.getIds());
        return false;
    }

    /**
     * Ids of direct parents only, not further ancestors; empty when there are no parents.
     */
    public static Set<String> prerequisiteIds(WorkContinuation current) {
        Set<String> ids = new HashSet<>();
        List<WorkContinuation> parents = current.getParents();
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuation parent : parents) {
                ids.addAll(parent.getIds());
            }
        }
        return ids;
    }
}
