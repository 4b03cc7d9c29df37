package unnamed;

/** Interface that exposes a video controller. */
public interface VideoControllerHolder {

    /**
     * Returns the controller used to control the held video.
     */
    MediaControl getVideoController();
}
