/*
 * Immutable holder of four int edges (left, right, top, bottom), each set once by the constructor.
 */
package unnamed;

final class CropRect {
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    public CropRect(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
