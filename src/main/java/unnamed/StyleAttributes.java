/*
 * Holds named int constants and fixed int arrays grouped under separate names.
 */
package unnamed;

public final class StyleAttributes {
    /**
     * STATE_NONE and STATE_ZERO share the value 0, and STATE_ONE and STATE_ALT share 1, so a
     * comparison against one of a pair also matches the other.
     */
    public static final int STATE_NONE = 0;

    public static final int STATE_ONE = 1;

    public static final int STATE_ZERO = 0;

    public static final int STATE_TWO = 2;

    public static final int STATE_ALT = 1;

    public static final int[] ATTRS_ROOT = new int[]{
            16843173, 16843551, 16844359, 2130968621, 2130969036
    };

    public static final int[] ATTRS_GROUP_B = new int[]{
            2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954
    };
    public static final int[] ATTRS_GROUP_C = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130968946, 2130968955, 2130968956,
            2130968957, 2130969485
    };
    public static final int[] ATTRS_GROUP_D = new int[]{16842755, 16842960, 16842961};
    /**
     * ATTRS_GROUP_E holds the first and third values of ATTRS_GROUP_D, in the same order.
     */
    public static final int[] ATTRS_GROUP_E = new int[]{16842755, 16842961};
    public static final int[] ATTRS_GROUP_F = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };
    /**
     * The first value here is also the first value of ATTRS_ROOT.
     */
    public static final int[] ATTRS_GROUP_G = new int[]{
            16843173, 16844052
    };
}
