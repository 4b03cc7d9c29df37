/*
 * The perspective term divides by MatrixUtils' viewer distance, so these turns and MatrixUtils'
 * pivots share one perspective.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * Matrices for the flip cards: a card half turns about the horizontal axis through the origin, seen
 * in perspective by a viewer straight in front of it.
 */
public final class FlipMatrices {

    /** Turns a drawing upside down about the horizontal axis. */
    public static final Matrix MIRROR = new Matrix();

    static {
        // MIRROR is one shared mutable matrix, so changing it changes it for every user.
        MIRROR.setScale(1f, -1f);
    }

    private FlipMatrices() {
    }

    /**
     * Sets the matrix to the card half turned by the given degrees: 0 leaves it as drawn (below the
     * axis), 180 lays it above the axis; in between its free edge comes towards the viewer.
     */
    public static void applyRotation(Matrix matrix, int degrees) {
        // y is scaled by cos and w gains -y·sin/1728: at 90 degrees the half folds onto the axis,
        // and a point at y = 864 gets w = 0.5, so its x is drawn doubled.
        double radians = Math.toRadians(degrees);
        matrix.setValues(new float[]{
                1f, 0f, 0f,
                0f, (float) Math.cos(radians), 0f,
                0f, (float) (-Math.sin(radians) / MatrixUtils.VIEWER_DISTANCE), 1f});
    }
}
