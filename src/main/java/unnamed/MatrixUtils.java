/*
 * FlipMatrices divides by the same viewer distance, so its card turns and these pivots share one
 * perspective.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * Matrix helpers for the flip cards.
 */
public final class MatrixUtils {

    /** The viewer's distance from the drawing plane, in pixels. */
    static final float VIEWER_DISTANCE = 1728f;

    private MatrixUtils() {
    }

    /**
     * Sets the matrix to move the origin to (x, y, z), counted as a 3D camera counts them: y grows
     * upwards and z away from the viewer, which shrinks the drawing.
     */
    public static void setPivot(Matrix matrix, int x, int y, int z) {
        // z = 0 gives scale 1 and z = 1728 gives 0.5; postScale also scales the translation, so x
        // = 100, y = 50, z = 1728 moves the origin to (50, -25).
        float scale = VIEWER_DISTANCE / (VIEWER_DISTANCE + z);
        matrix.setTranslate(x, -y);
        matrix.postScale(scale, scale);
    }
}
