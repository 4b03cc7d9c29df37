package unnamed;

public interface RequestCoordinator {
    boolean canNotifyCleared(LoadRequest request);

    boolean canNotifyStatusChanged(LoadRequest request);

    boolean canSetImage(LoadRequest request);

    RequestCoordinator getRoot();

    boolean isAnyResourceSet();

    void onRequestFailed(LoadRequest request);

    void onRequestSuccess(LoadRequest request);

    /**
     * Only SUCCESS and FAILED count as complete; a cleared or paused request does not.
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
