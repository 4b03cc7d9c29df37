/*
 * Base edge effect that only draws a line to (offset, 0) and reports itself disabled.
 */
package unnamed;

public class EdgeOffsetEffect {
    public void applyOffset(float offset, float x, float y, EdgePath param) {
        param.lineTo(offset, 0.0f);
    }

    boolean isEnabled() {
        return false;
    }
}
