/*
 * Holds twenty-five public static final int constants, resId01 through resId25.
 */
package unnamed;

public final class ResourceIds3 {

    /**
     * These are compile-time constants, so code that reads them gets the value inlined, and
     * changing one requires recompiling those users.
     */
    public static final int resId01 = 2131362067;
    public static final int resId02 = 2131361882;
    public static final int resId03 = 2131361884;
    public static final int resId04 = 2131361921;
    public static final int resId05 = 2131361944;
    public static final int resId06 = 2131361959;
    public static final int resId07 = 2131361951;
    public static final int resId08 = 2131361960;
    public static final int resId09 = 2131361974;
    public static final int resId10 = 2131362068;
    public static final int resId11 = 2131362069;
    public static final int resId12 = 2131362072;
    public static final int resId13 = 2131362170;
    public static final int resId14 = 2131362152;
    public static final int resId15 = 2131362173;
    public static final int resId16 = 2131362185;
    public static final int resId17 = 2131362306;
    public static final int resId18 = 2131362228;
    public static final int resId19 = 2131362309;
    public static final int resId20 = 2131362344;
    public static final int resId21 = 2131362330;
    public static final int resId22 = 2131362314;
    public static final int resId23 = 2131362332;
    public static final int resId24 = 2131362335;
    public static final int resId25 = 2131362345;
}
