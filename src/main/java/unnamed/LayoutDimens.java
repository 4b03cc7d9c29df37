/*
 * Holds two integer dimension resource ids as constants.
 */
package unnamed;

public final class LayoutDimens {
    public static final int MARGIN_SMALL = 2131165268;
    public static final int MARGIN_LARGE = 2131165269;
}
