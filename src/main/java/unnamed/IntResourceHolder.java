/*
 * Exposes the resource id R.id.tag as a public constant.
 */
package unnamed;

public final class IntResourceHolder {
    public static final int id = R.id.tag;
}
