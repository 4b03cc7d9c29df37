/*
 * Holds four drawable resource ids as compile-time int constants, which the compiler inlines at
 * each use.
 */
package unnamed;

public final class DrawableResIds {
    public static final int DRAWABLE_ID_1 = 2130837505;
    public static final int DRAWABLE_ID_2 = 2130837506;
    public static final int DRAWABLE_ID_3 = 2130837528;
    public static final int DRAWABLE_ID_4 = 2130837529;
}
