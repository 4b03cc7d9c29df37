package unnamed;

import com.bumptech.glide.request.Request;

/**
 * Lets a Glide Request ask permission before setting an image or sending status and cleared
 * notifications, and report success or failure; getRoot returns another RequestCoordinator.
 */
public interface RequestCoordinator {
    boolean canNotifyCleared(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canSetImage(Request request);

    RequestCoordinator getRoot();

    boolean isAnyResourceSet();

    void onRequestFailed(Request request);

    void onRequestSuccess(Request request);

    /**
     * Only SUCCESS and FAILED count as complete; RUNNING, PAUSED and CLEARED do not.
     */
    public enum Status2 {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);
        
        private final boolean isComplete;

        Status2(boolean z) {
            this.isComplete = z;
        }

        boolean isComplete() {
            return this.isComplete;
        }
    }
}
