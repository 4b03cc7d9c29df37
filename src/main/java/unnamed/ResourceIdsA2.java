package unnamed;

/**
 * Holds one resource id as a compile-time constant, inlined wherever it is read.
 */
public final class ResourceIdsA2 {
    public static final int BANNER_ID = 2131034112;
}
