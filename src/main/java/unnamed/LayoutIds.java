/*
 * Holds a single int resource id as a compile-time constant.
 */
package unnamed;

public final class LayoutIds {
    public static final int RESOURCE_ID = 2131362347;
}
