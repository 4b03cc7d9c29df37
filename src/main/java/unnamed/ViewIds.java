/*
 * Integer view identifiers: three fields are set in their declarations, and the other fifty are
 * assigned in a static initializer.
 */
package unnamed;

public final class ViewIds {
    /**
     * These three have constant initializers, so they are compile-time constants that the compiler
     * inlines into callers, which must be recompiled if a value changes; reading only these does
     * not initialise the class.
     */
    public static final int digitalClockView = 2131361994;
    public static final int pomodoroView = 2131362245;
    public static final int startButton = 2131362352;

    /**
     * viewId01 to viewId50 are blank finals set in the static block below, so they are not
     * compile-time constants. They are read at run time, can't serve as switch case labels, and
     * the first read of any of them triggers class initialisation.
     */
    public static final int viewId01;
    public static final int viewId02;
    public static final int viewId03;
    public static final int viewId04;
    public static final int viewId05;
    public static final int viewId06;
    public static final int viewId07;
    public static final int viewId08;
    public static final int viewId09;
    public static final int viewId10;
    public static final int viewId11;
    public static final int viewId12;
    public static final int viewId13;
    public static final int viewId14;
    public static final int viewId15;
    public static final int viewId16;
    public static final int viewId17;
    public static final int viewId18;
    public static final int viewId19;
    public static final int viewId20;
    public static final int viewId21;
    public static final int viewId22;
    public static final int viewId23;
    public static final int viewId24;
    public static final int viewId25;
    public static final int viewId26;
    public static final int viewId27;
    public static final int viewId28;
    public static final int viewId29;
    public static final int viewId30;
    public static final int viewId31;
    public static final int viewId32;
    public static final int viewId33;
    public static final int viewId34;
    public static final int viewId35;
    public static final int viewId36;
    public static final int viewId37;
    public static final int viewId38;
    public static final int viewId39;
    public static final int viewId40;
    public static final int viewId41;
    public static final int viewId42;
    public static final int viewId43;
    public static final int viewId44;
    public static final int viewId45;
    public static final int viewId46;
    public static final int viewId47;
    public static final int viewId48;
    public static final int viewId49;
    public static final int viewId50;

    static {
        // Java requires every blank static final to be definitely assigned exactly once here, so a
        // new field without a matching line fails to compile. The values do not ascend with the
        // suffix (viewId07 is below viewId06), so the numbering gives no ordering.
        viewId01 = 2131362076;
        viewId02 = 2131361897;
        viewId03 = 2131361911;
        viewId04 = 2131361917;
        viewId05 = 2131361923;
        viewId06 = 2131361940;
        viewId07 = 2131361938;
        viewId08 = 2131361941;
        viewId09 = 2131362075;
        viewId10 = 2131362077;
        viewId11 = 2131362079;
        viewId12 = 2131362080;
        viewId13 = 2131362083;
        viewId14 = 2131362082;
        viewId15 = 2131362085;
        viewId16 = 2131362093;
        viewId17 = 2131362105;
        viewId18 = 2131362103;
        viewId19 = 2131362106;
        viewId20 = 2131362113;
        viewId21 = 2131362108;
        viewId22 = 2131362107;
        viewId23 = 2131362111;
        viewId24 = 2131362112;
        viewId25 = 2131362115;
        viewId26 = 2131362114;
        viewId27 = 2131362116;
        viewId28 = 2131362121;
        viewId29 = 2131362119;
        viewId30 = 2131362122;
        viewId31 = 2131362126;
        viewId32 = 2131362237;
        viewId33 = 2131362137;
        viewId34 = 2131362128;
        viewId35 = 2131362132;
        viewId36 = 2131362133;
        viewId37 = 2131362138;
        viewId38 = 2131362139;
        viewId39 = 2131362194;
        viewId40 = 2131362140;
        viewId41 = 2131362224;
        viewId42 = 2131362236;
        viewId43 = 2131362296;
        viewId44 = 2131362294;
        viewId45 = 2131362292;
        viewId46 = 2131362295;
        viewId47 = 2131362297;
        viewId48 = 2131362299;
        viewId49 = 2131362319;
        viewId50 = 2131362298;
    }
}
