/*
 * Holds a table of fifty-one int constants, dimen01 through dimen51, each assigned once in the
 * static initializer rather than at its declaration. Because of that, none is a compile-time
 * constant. Other classes read the field value at run time instead of having it inlined, and the
 * fields cannot serve as case labels in a switch. The suffixes follow declaration order, not the
 * order of the values, so code may not assume that a higher suffix means a higher value.
 */
package unnamed;

/**
 * Only static final fields; each is fixed once class initialization has run the static block,
 * which happens before any field is first read.
 */
public final class DimenIds2 {

    public static final int dimen01;

    public static final int dimen02;

    public static final int dimen03;

    public static final int dimen04;

    public static final int dimen05;

    public static final int dimen06;

    public static final int dimen07;

    public static final int dimen08;

    public static final int dimen09;

    public static final int dimen10;

    public static final int dimen11;

    public static final int dimen12;

    public static final int dimen13;

    public static final int dimen14;

    public static final int dimen15;

    public static final int dimen16;

    public static final int dimen17;

    public static final int dimen18;

    public static final int dimen19;

    public static final int dimen20;

    public static final int dimen21;

    public static final int dimen22;

    public static final int dimen23;

    public static final int dimen24;

    public static final int dimen25;

    public static final int dimen26;

    public static final int dimen27;

    public static final int dimen28;

    public static final int dimen29;

    public static final int dimen30;

    public static final int dimen31;

    public static final int dimen32;

    public static final int dimen33;

    public static final int dimen34;

    public static final int dimen35;

    public static final int dimen36;

    public static final int dimen37;

    public static final int dimen38;

    public static final int dimen39;

    public static final int dimen40;

    public static final int dimen41;

    public static final int dimen42;

    public static final int dimen43;

    public static final int dimen44;

    public static final int dimen45;

    public static final int dimen46;

    public static final int dimen47;

    public static final int dimen48;

    public static final int dimen49;

    public static final int dimen50;

    public static final int dimen51;

    static {
        // Values here run from 2131165289 (dimen02) up to 2131165575 (dimen50), and no two fields
        // share a value.
        dimen01 = 2131165335;
        dimen02 = 2131165289;
        dimen03 = 2131165299;
        dimen04 = 2131165304;
        dimen05 = 2131165308;
        dimen06 = 2131165314;
        dimen07 = 2131165309;
        dimen08 = 2131165328;
        dimen09 = 2131165329;
        dimen10 = 2131165359;
        dimen11 = 2131165360;
        dimen12 = 2131165361;
        dimen13 = 2131165373;
        dimen14 = 2131165366;
        dimen15 = 2131165374;
        dimen16 = 2131165375;
        dimen17 = 2131165377;
        // dimen18 is one less than dimen17, an example of values that do not rise with the suffix.
        dimen18 = 2131165376;
        dimen19 = 2131165378;
        dimen20 = 2131165388;
        dimen21 = 2131165380;
        dimen22 = 2131165379;
        dimen23 = 2131165381;
        dimen24 = 2131165382;
        dimen25 = 2131165396;
        dimen26 = 2131165389;
        dimen27 = 2131165399;
        dimen28 = 2131165437;
        dimen29 = 2131165405;
        dimen30 = 2131165438;
        dimen31 = 2131165440;
        dimen32 = 2131165487;
        dimen33 = 2131165458;
        dimen34 = 2131165444;
        dimen35 = 2131165445;
        dimen36 = 2131165446;
        dimen37 = 2131165459;
        dimen38 = 2131165460;
        dimen39 = 2131165462;
        dimen40 = 2131165461;
        dimen41 = 2131165484;
        dimen42 = 2131165485;
        // dimen43 is larger than dimen44 through dimen46, which follow it in declaration order.
        dimen43 = 2131165564;
        dimen44 = 2131165520;
        dimen45 = 2131165518;
        dimen46 = 2131165552;
        dimen47 = 2131165569;
        dimen48 = 2131165573;
        dimen49 = 2131165574;
        dimen50 = 2131165575;
        dimen51 = 2131165572;
    }
}
