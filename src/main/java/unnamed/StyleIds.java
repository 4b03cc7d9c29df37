/*
 * Integer constants: twelve VALUE_n fields, each equal to its own n and declared out of numeric
 * order, and six ATTRS arrays whose elements each ascend.
 */
package unnamed;

public final class StyleIds {
    /**
     * As compile-time constants, the VALUE_n fields are inlined into callers, which must be
     * recompiled if a value changes.
     */
    public static final int VALUE_2 = 2;
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_7 = 7;
    public static final int VALUE_6 = 6;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9 = 9;
    public static final int VALUE_11 = 11;
    public static final int VALUE_10 = 10;
    /**
     * final fixes only the array references; the elements are shared by every reader of these
     * fields, so writing one changes it for all of them.
     */
    public static final int[] ATTRS_1 = {16843173, 16843551, 16844359, 2130968621, 2130969036};
    public static final int[] ATTRS_2 = {2130968948, 2130968949, 2130968950, 2130968951,
            2130968952, 2130968953, 2130968954};
    public static final int[] ATTRS_3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968946,
            2130968955, 2130968956, 2130968957, 2130969485};
    public static final int[] ATTRS_4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_5 = {16843173, 16844052};
    public static final int[] ATTRS_6 = {16842948, 16842987, 16842993, 2130968920, 2130968921, 2130968922, 2130968923,
            2130968924, 2130969044, 2130969282, 2130969322, 2130969328};
}
