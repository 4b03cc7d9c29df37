package unnamed;

/**
 * Every method is a no-op; selectTrack always returns the NO_OP preacquired session.
 */
public final class DrmHelper {
  public static void preparePlayer(DrmSessionManager drmSessionManager) {}

  public static void releasePlayer(DrmSessionManager drmSessionManager) {}

  public static DrmSessionManager.PreacquiredSession selectTrack(DrmSessionManager drmSessionManager,
      DrmEventDispatcher.Listener loader, SignalInfo drmInitData) {
    return DrmSessionManager.PreacquiredSession.NO_OP;
  }
}
