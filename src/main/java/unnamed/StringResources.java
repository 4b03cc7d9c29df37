/*
 * Holds fifteen integer string resource ids as constants for use in code.
 */
package unnamed;

public final class StringResources {
    public static final int STRING_RES_1 = 2131886135;
    public static final int STRING_RES_2 = 2131886136;
    public static final int STRING_RES_3 = 2131886137;
    public static final int STRING_RES_4 = 2131886138;
    public static final int STRING_RES_5 = 2131886139;
    public static final int STRING_RES_6 = 2131886140;
    public static final int STRING_RES_7 = 2131886141;
    public static final int STRING_RES_8 = 2131886142;
    /**
     * The id between STRING_RES_8 and STRING_RES_9 is skipped, so the values are not contiguous.
     * Refer to constants by name, not by arithmetic.
     */
    public static final int STRING_RES_9 = 2131886144;
    public static final int STRING_RES_10 = 2131886145;
    public static final int STRING_RES_11 = 2131886146;
    public static final int STRING_RES_12 = 2131886147;
    /**
     * STRING_RES_14 is declared before STRING_RES_13, and declaration order does not affect the
     * values.
     */
    public static final int STRING_RES_14 = 2131886149;
    public static final int STRING_RES_13 = 2131886148;
    public static final int STRING_RES_15 = 2131886150;
}
