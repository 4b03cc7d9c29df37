/*
 * Immutable value holding a pixel count with separate horizontal and vertical scale factors.
 */
package unnamed;

public class Metrics2 {

    public final float scaleX;
    public final float scaleY;

    public final int pixels;

    public Metrics2(int pixels, float scaleX, float scaleY) {
        this.pixels = pixels;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
