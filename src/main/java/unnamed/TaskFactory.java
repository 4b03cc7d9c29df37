/*
 * Supplies the DRM session manager to use for a given media item.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.MediaItem;

public interface TaskFactory {

    DrmSessionManager create(MediaItem item);
}
