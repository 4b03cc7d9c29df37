/*
 * Holds eighteen int constants, styleId01 through styleId18, each assigned once in the static
 * initializer. None is a compile-time constant, so readers get the value at run time rather than
 * inlined.
 */
package unnamed;

public final class StyleIds4 {

    public static final int styleId01;

    public static final int styleId02;

    public static final int styleId03;

    public static final int styleId04;

    public static final int styleId05;

    public static final int styleId06;

    public static final int styleId07;

    public static final int styleId08;

    public static final int styleId09;

    public static final int styleId10;

    public static final int styleId11;

    public static final int styleId12;

    public static final int styleId13;

    public static final int styleId14;

    public static final int styleId15;

    public static final int styleId16;

    public static final int styleId17;

    public static final int styleId18;

    static {
        // styleId01 is larger than every value from styleId02 to styleId09, so ordering by suffix
        // does not order by value.
        styleId01 = 2131886213;
        styleId02 = 2131886123;
        styleId03 = 2131886128;
        styleId04 = 2131886129;
        styleId05 = 2131886130;
        styleId06 = 2131886158;
        styleId07 = 2131886132;
        styleId08 = 2131886168;
        styleId09 = 2131886187;
        styleId10 = 2131886215;
        styleId11 = 2131886218;
        styleId12 = 2131886224;
        styleId13 = 2131886243;
        styleId14 = 2131886229;
        styleId15 = 2131886244;
        styleId16 = 2131886245;
        styleId17 = 2131886267;
        // styleId18 is smaller than styleId17, another place where suffix and value order differ.
        styleId18 = 2131886246;
    }
}
