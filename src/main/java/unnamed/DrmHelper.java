/*
 * Static DrmSessionManager helpers: preparePlayer and releasePlayer do nothing, and selectTrack
 * ignores its arguments.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmHelper {
  public static void preparePlayer(DrmSessionManager drmSessionManager) {}

  public static void releasePlayer(DrmSessionManager drmSessionManager) {}

  public static DrmSessionManager.DrmSessionReference selectTrack(DrmSessionManager drmSessionManager,
      DrmSessionEventListener.EventDispatcher loader, Format drmInitData) {
    // The shared EMPTY reference, whose release does nothing, so callers can release it without a
    // null check.
    return DrmSessionManager.DrmSessionReference.EMPTY;
  }
}
