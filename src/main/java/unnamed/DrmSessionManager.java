package unnamed;

import android.os.Looper;

/**
 * Manages DRM sessions for media signals.
 */
public interface DrmSessionManager {

  /**
   * Returns the crypto type this manager offers for the given {@link SignalInfo}, depending on its
   * {@link SignalInfo#drmInitData}.
   *
   * @param signalInfo The signal whose {@link SignalInfo#drmInitData} will be checked.
   */
  int getCryptoType(SignalInfo signalInfo);

  /**
   * Returns a {@link DrmSession2} for the given signal.
   *
   * @param listener The listener to be notified of session events.
   * @param signal The signal whose {@link SignalInfo#drmInitData} will be checked.
   * @return The {@link DrmSession2} for {@code signal}, or null if none is needed.
   */
  DrmSession2 acquireSession(
      DrmEventDispatcher.Listener listener, SignalInfo signal);

  /**
   * Acquires a session for the given signal in advance; the returned {@link PreacquiredSession}
   * releases it.
   */
  PreacquiredSession preacquireSession(
      DrmEventDispatcher.Listener listener, SignalInfo signalInfo);

  /** Notifies the {@link DrmSessionManager} that it is no longer required. */
  void release();

  /**
   * Prepares this {@link DrmSessionManager}.
   */
  void prepare();

  /**
   * Notifies the {@link DrmSessionManager} about its playback thread and player.
   *
   * @param playerId The {@link PlayerId} of the player using this {@link DrmSessionManager}.
   */
  void setPlayer(Looper playbackLooper, PlayerId playerId);

  /**
   * DrmSessionManager that supports no DRM: it returns {@code null} for signals without {@link
   * SignalInfo#drmInitData} and an error session for all others.
   */
  DrmSessionManager NONE =
      new DrmSessionManager() {
        // No thread or player state is kept.
        @Override
        public void setPlayer(Looper playbackLooper, PlayerId playerId) {}

        @Override
        public int getCryptoType(SignalInfo signalInfo) {
          // This is nonzero only when the signal carries DRM init data.
          return signalInfo.drmInitData != null ? 1 : 0;
        }

        @Override
        public DrmSession2 acquireSession(
            DrmEventDispatcher.Listener listener, SignalInfo signalInfo) {
          // A signal without DRM init data needs no session.
          if (signalInfo.drmInitData == null) {
            return null;
          }
          // Any signal with DRM init data gets a session that holds only an error, so acquisition
          // never yields a working session.
          return new NoOpSession(
              new DrmSession2.DrmSessionException(new UuidHolder(1),
                  6001));
        }

        @Override
        public DrmSessionManager.PreacquiredSession preacquireSession(
            DrmEventDispatcher.Listener listener, SignalInfo signalInfo) {
          // Nothing is acquired in advance, so there is nothing to release.
          return PreacquiredSession.NO_OP;
        }

        @Override
        public void prepare() {}

        // No sessions or resources are held, so there is nothing to free.
        @Override
        public void release() {}
      };

  /**
   * @deprecated Use {@link #NONE}.
   */
  @Deprecated
  DrmSessionManager DUMMY = NONE;

  /**
   * Prepared session which holds one or more references to a {@link DrmSession2}. The reference is
   * removed by calling {@link #release()}.
   */
  interface PreacquiredSession {

    /** A no-op implementation for situations where no session acquisition was done. */
    PreacquiredSession NO_OP = () -> {};

    /** Releases the reference to the corresponding {@link DrmSession2}. */
    void release();
  }
}
