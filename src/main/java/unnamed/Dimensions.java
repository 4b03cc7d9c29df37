/*
 * Immutable triple of ints whose constructor stores its y argument as height and its z argument as
 * depth.
 */
package unnamed;

public final class Dimensions {
    public final int width;
    public final int depth;
    public final int height;

    public Dimensions(int x, int y, int z) {
        width = x;
        depth = z;
        height = y;
    }
}
