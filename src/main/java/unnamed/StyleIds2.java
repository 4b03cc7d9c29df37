/*
 * Three int type codes, 0 to 2, and a public three-entry style attribute array.
 */
package unnamed;

public final class StyleIds2 {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;
    public static final int[] STYLE_ATTRS = {2130968613, 2130968614, 2130968615};

}
