/*
 * Holds 45 public static final int constants, RES_ID_01 through RES_ID_45. Because they are
 * compile-time constants, code that uses them gets the values copied in when it is compiled, so
 * changing a value here means recompiling every user. The values do not follow name order, so no
 * code should rely on numeric order matching the names.
 */
package unnamed;

public final class ResourceIds12 {
    /**
     * RES_ID_01 is larger than every value from RES_ID_02 to RES_ID_09.
     */
    public static final int RES_ID_01 = 2131361816;
    public static final int RES_ID_02 = 2131361808;
    public static final int RES_ID_03 = 2131361809;
    public static final int RES_ID_04 = 2131361810;
    public static final int RES_ID_05 = 2131361811;
    public static final int RES_ID_06 = 2131361813;
    /**
     * Several neighbouring pairs are swapped relative to their names, as RES_ID_06 and RES_ID_07
     * are here.
     */
    public static final int RES_ID_07 = 2131361812;
    public static final int RES_ID_08 = 2131361814;
    public static final int RES_ID_09 = 2131361815;
    public static final int RES_ID_10 = 2131361817;
    public static final int RES_ID_11 = 2131361818;
    public static final int RES_ID_12 = 2131361819;
    public static final int RES_ID_13 = 2131361821;
    public static final int RES_ID_14 = 2131361820;
    public static final int RES_ID_15 = 2131361822;
    public static final int RES_ID_16 = 2131361823;
    public static final int RES_ID_17 = 2131361825;
    public static final int RES_ID_18 = 2131361824;
    public static final int RES_ID_19 = 2131361826;
    public static final int RES_ID_20 = 2131361831;
    public static final int RES_ID_21 = 2131361828;
    public static final int RES_ID_22 = 2131361827;
    public static final int RES_ID_23 = 2131361829;
    public static final int RES_ID_24 = 2131361830;
    public static final int RES_ID_25 = 2131361833;
    public static final int RES_ID_26 = 2131361832;
    public static final int RES_ID_27 = 2131361834;
    public static final int RES_ID_28 = 2131361836;
    public static final int RES_ID_29 = 2131361835;
    public static final int RES_ID_30 = 2131361837;
    public static final int RES_ID_31 = 2131361838;
    /**
     * Values from here jump to a higher range, but RES_ID_34 and RES_ID_35 fall back into the
     * lower one.
     */
    public static final int RES_ID_32 = 2131362274;
    public static final int RES_ID_33 = 2131362267;
    public static final int RES_ID_34 = 2131361839;
    public static final int RES_ID_35 = 2131361840;
    public static final int RES_ID_36 = 2131362266;
    public static final int RES_ID_37 = 2131362268;
    public static final int RES_ID_38 = 2131362269;
    public static final int RES_ID_39 = 2131362271;
    public static final int RES_ID_40 = 2131362270;
    public static final int RES_ID_41 = 2131362272;
    public static final int RES_ID_42 = 2131362273;
    public static final int RES_ID_43 = 2131362277;
    public static final int RES_ID_44 = 2131362276;
    public static final int RES_ID_45 = 2131362278;
}
