package unnamed;

import android.graphics.Path;

/**
 * Provides a path for given bounds.
 */
public abstract class PathFactory {

    /**
     * Creates a path for the given bounds.
     *
     * @param left   left offset
     * @param top    top offset
     * @param right  right offset
     * @param bottom bottom offset
     * @return path
     */
    public abstract Path createPath(float left, float top, float right, float bottom);
}
