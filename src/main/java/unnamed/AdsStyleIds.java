package unnamed;

/** Holds a resource ID. */

public final class AdsStyleIds {

    /**
     * Compiled resource ID; it must match the generated resource table of the app build.
     */
    public static final int styleRes = 2131886110;
}
