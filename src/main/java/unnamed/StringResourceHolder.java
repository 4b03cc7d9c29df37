/*
 * Exposes a single compiled resource id as a public int constant.
 */
package unnamed;

public final class StringResourceHolder {
    public static final int id = 2131952347;
}
