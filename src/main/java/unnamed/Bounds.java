/*
 * Holds a rectangle's integer edges and maps a fraction to a coordinate between opposite edges.
 */
package unnamed;

public class Bounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * For example, left 10, right 30 and fraction 0.25 give 10 + 20 * 0.25 = 15.
     */
    protected float lerpX(float interpolation) {
        return left + (right - left) * interpolation;
    }

    protected float lerpY(float interpolation) {
        return top + (bottom - top) * interpolation;
    }
}
