/*
 * Keeps a video ad's playback state behind one lock and turns it into remote listener callbacks
 * and commands to the ad view. play, pause, stop, setLooping and setInitialState only send a
 * "pubVideoCmd" event naming the action, on the background executor. updateState and end swap
 * fields under the lock and then call dispatchStateChange. That method compares old and new values
 * on the executor and calls the AdStateListener.
 */
package unnamed;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

public final class VideoController extends VideoControllerStub {
  private final Object lock = new Object();
  @GuardedBy("lock") private PlaybackListener playbackListener;
  @GuardedBy("lock") private AdStateListener listener;
  @GuardedBy("lock") private boolean customControlsRequested = true;
  @GuardedBy("lock") private boolean clickToExpandRequested;
  @GuardedBy("lock") private float duration;
  @GuardedBy("lock") private float currentTime;
  @GuardedBy("lock") private int playbackState;
  @GuardedBy("lock") private float volume;
  @GuardedBy("lock") private boolean muted;
  @GuardedBy("lock") private boolean muteStart;
  private final boolean autoPlayAllowed;
  private final boolean clickToExpandAllowed;
  private final TrackKey adView;

  public VideoController(
      TrackKey adView, float volume, boolean autoPlayAllowed,
      boolean clickToExpandAllowed) {
    this.adView = adView;
    this.volume = volume;
    this.autoPlayAllowed = autoPlayAllowed;
    this.clickToExpandAllowed = clickToExpandAllowed;
  }

  /**
   * The arguments are copied into a new map, so the caller's map is not changed, and "action"
   * overwrites any entry of that name. The event is sent later on the executor, not before this
   * returns.
   */
  private final void sendCommand(
      String action, Map<String, String> arguments) {
    final Map params = arguments == null
        ? new HashMap()
        : new HashMap(arguments);
    params.put("action", action);
    BackgroundExecutor.executor.execute(() -> {
        adView.sendEvent("pubVideoCmd", params);
    });
  }

  private final void dispatchStateChange(int oldState, int newState,
      boolean oldMuted, boolean newMuted) {
    BackgroundExecutor.executor.execute(() -> {
        synchronized (lock) {
          // The muted field serves as the opened flag here. Nothing in this class clears it once
          // it is set below, and unlike the other cases, opening does not require the state to
          // have changed.
          boolean wasMuted = muted;
          boolean isOpening = false;
          // onOpen() is reported only for the first change to state 1.
          if (!wasMuted && newState == 1) {
            isOpening = true;
          }
          // A new state 1 calls onClose, 2 calls onResume, and 3 calls onPause and onVideoEnded,
          // each only when the state differs from the old one. Example: 0 to 1 on a fresh
          // controller calls onOpen and then onClose.
          boolean isPlaying =
              oldState != newState && newState == 1;
          boolean isPausing =
              oldState != newState && newState == 2;
          // State 3 is the one set by end().
          boolean hasCompleted =
              oldState != newState && newState == 3;
          muted = wasMuted || isOpening;
          // Callbacks run in order while the lock is held. A RemoteException from one skips the
          // rest for this change, and onVideoEnded runs even without a listener.
          try {
            if (isOpening && listener != null) {
              listener.onOpen();
            }
            if (isPlaying && listener != null) {
              listener.onClose();
            }
            if (isPausing && listener != null) {
              listener.onResume();
            }
            if (hasCompleted) {
              if (listener != null) {
                listener.onPause();
              }
              adView.onVideoEnded();
            }
            if (oldMuted != newMuted && listener != null) {
              listener.setMuted(newMuted);
            }
          } catch (RemoteException e) {
            Logger2.logError("#007 Could not call remote method.", e);
          }
        }
    });
  }

  @Override
  public final float getVolume() {
    synchronized (lock) {
      return volume;
    }
  }

  @Override
  public final void play() {
    sendCommand("play", null);
  }

  @Override
  public final void pause() {
    sendCommand("pause", null);
  }

  @Override
  public final boolean isPlaying() {
    synchronized (lock) {
      return customControlsRequested;
    }
  }

  @Override
  public final int getState() {
    synchronized (lock) {
      return playbackState;
    }
  }

  @Override
  public final float getDuration() {
    synchronized (lock) {
      return duration;
    }
  }

  @Override
  public final float getCurrentTime() {
    synchronized (lock) {
      return currentTime;
    }
  }

  @Override
  public final void stop() {
    sendCommand("stop", null);
  }

  /**
   * True only when autoPlayAllowed from the constructor and the muteStart value from
   * setInitialState are both true.
   */
  @Override
  public final boolean isMuted() {
    synchronized (lock) {
      return autoPlayAllowed && muteStart;
    }
  }

  @Override
  public final AdStateListener getTrack() {
    synchronized (lock) {
      return listener;
    }
  }

  @Override
  public final boolean isReady() {
    boolean isReady = !isMuted();
    boolean result;
    synchronized (lock) {
      result = isReady && clickToExpandRequested && clickToExpandAllowed;
    }
    return result;
  }

  public final void end() {
    boolean muted;
    int previousState;
    synchronized (lock) {
      // customControlsRequested is passed as both the old and the new mute flag, so end never
      // triggers setMuted.
      muted = customControlsRequested;
      previousState = playbackState;
      playbackState = 3;
    }
    dispatchStateChange(previousState, 3, muted, muted);
  }

  @Override
  public final void setLooping(boolean isLooping) {
    sendCommand(true != isLooping ? "unmute" : "mute", null);
  }

  @Override
  public final void setTrack(AdStateListener listener) {
    synchronized (lock) {
      this.listener = listener;
    }
  }

  public final void setInitialState(FlagsParcelable flags) {
    boolean customControlsRequested = flags.enabledFlagA;
    boolean muteStart = flags.enabledFlagB;
    boolean clickToExpandRequested = flags.enabledFlagC;
    String customControlsArg;
    String muteStartArg;
    String clickToExpandArg;
    synchronized (lock) {
      this.muteStart = muteStart;
      this.clickToExpandRequested = clickToExpandRequested;
      // The "muteStart" entry carries flag A and the "customControlsRequested" entry carries flag
      // B; each becomes "1" when true and "0" when false. Flag A is not stored.
      muteStartArg = true != customControlsRequested ? "0" : "1";
      customControlsArg = true != muteStart ? "0" : "1";
      clickToExpandArg =
          true != clickToExpandRequested ? "0" : "1";
    }
    sendCommand("initialState",
        MapBuilder.of("muteStart", muteStartArg,
            "customControlsRequested", customControlsArg,
            "clickToExpandRequested", clickToExpandArg));
  }

  public final void setPlaybackListener(PlaybackListener playbackListener) {
    synchronized (lock) {
      this.playbackListener = playbackListener;
    }
  }

  public final void setCurrentTime(float currentTime) {
    synchronized (lock) {
      this.currentTime = currentTime;
    }
  }

  public final void updateState(
      float currentTime, float duration, int playbackState,
      boolean customControlsRequested, float currentPosition) {
    boolean changed;
    int previousState;
    boolean previousCustomControls;
    synchronized (lock) {
      // The duration argument is compared with, and stored in, volume; currentPosition is compared
      // with, and stored in, duration. Either difference marks a change for the playback listener.
      changed = duration != volume || currentPosition != this.duration;
      volume = duration;
      this.currentTime = currentTime;
      previousCustomControls = this.customControlsRequested;
      this.customControlsRequested = customControlsRequested;
      previousState = this.playbackState;
      this.playbackState = playbackState;
      float previousDuration = this.duration;
      this.duration = currentPosition;
      // The view is redrawn only when the stored duration moves by more than this small tolerance.
      if (Math.abs(this.duration - previousDuration) > 9.999999747378752E-5d) {
        adView.getView().invalidate();
      }
    }
    if (changed) {
      try {
        // playbackListener is read outside the lock, and onStateChanged runs on the calling thread
        // rather than the executor.
        PlaybackListener playbackListener = this.playbackListener;
        if (playbackListener != null) {
          playbackListener.onStateChanged();
        }
      } catch (RemoteException e) {
        Logger2.logError("#007 Could not call remote method.", e);
      }
    }

    // The old and new customControlsRequested values act as the mute flags. Example: a fresh
    // controller built with volume 1, then updateState(0, 1, 1, false, 30), marks a change because
    // duration goes from 0 to 30. It redraws the view, then dispatches state 0 to 1, calling
    // onOpen, onClose and setMuted(false).
    dispatchStateChange(
        previousState, playbackState,
        previousCustomControls, customControlsRequested);
  }
}
