/*
 * Maps an orientation code to one of two values.
 */
package unnamed;

public final class CodeMapper {
    public CodeMapper(int value) {}

    public static final int mapScreenOrientation(int jsOrientation) {
        // Only 7 yields 6, and any other input, including 6, yields 3.
        if (jsOrientation == 7) {
            jsOrientation = 6;
        } else {
            jsOrientation = 3;
        }
        return jsOrientation;
    }
}
