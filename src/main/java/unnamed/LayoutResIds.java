/*
 * Integer resource ids held as compile-time constants. Java inlines these into the classes that
 * read them, so changed values reach those classes only when they are recompiled.
 */
package unnamed;

public final class LayoutResIds {
    /**
     * Name order does not follow value order: RES_ID_01 is larger than RES_ID_02 through
     * RES_ID_09, and RES_ID_13 is larger than RES_ID_14.
     */
    public static final int RES_ID_01 = 2131558415;
    public static final int RES_ID_02 = 2131558400;
    public static final int RES_ID_03 = 2131558402;
    public static final int RES_ID_04 = 2131558403;
    public static final int RES_ID_05 = 2131558405;
    public static final int RES_ID_06 = 2131558412;
    public static final int RES_ID_07 = 2131558411;
    public static final int RES_ID_08 = 2131558413;
    public static final int RES_ID_09 = 2131558414;
    public static final int RES_ID_10 = 2131558416;
    public static final int RES_ID_11 = 2131558417;
    public static final int RES_ID_12 = 2131558418;
    public static final int RES_ID_13 = 2131558421;
    public static final int RES_ID_14 = 2131558419;
    public static final int RES_ID_15 = 2131558422;
    public static final int RES_ID_16 = 2131558423;
    public static final int RES_ID_17 = 2131558425;
    public static final int RES_ID_18 = 2131558424;
    public static final int RES_ID_19 = 2131558427;
    public static final int RES_ID_20 = 2131558523;
}
