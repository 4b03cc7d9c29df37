package unnamed;

public interface TaskFactory {

    /**
     * Called per MediaItem to obtain its DrmSessionManager.
     */
    DrmSessionManager create(MediaItem item);
}
