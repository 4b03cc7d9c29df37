/*
 * Holds a mutable pair of a DRM session and an input; clear resets both.
 */
package unnamed;

public final class PairHolder
{
    public DrmSession2 primary;
    public Input secondary;

    public void clear() {
        primary = null;
        secondary = null;
    }
}
