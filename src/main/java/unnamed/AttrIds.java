/*
 * Holds integer attribute ids in static final fields that the static block assigns once.
 */
package unnamed;

public final class AttrIds {
    /**
     * These fields are set in a static initializer rather than at their declarations, so they are
     * not compile-time constants. Other classes read them at run time instead of inlining them,
     * and they cannot serve as switch case labels.
     */
    public static final int attrIdFirst;
    public static final int attrIdSecond;
    public static final int attrIdThird;
    public static final int attr01;
    public static final int attr02;
    public static final int attr03;
    public static final int attr04;
    public static final int attr05;
    public static final int attr06;
    public static final int attr07;
    public static final int attr08;
    public static final int attr09;
    public static final int attr10;
    public static final int attr11;
    public static final int attr12;
    public static final int attr13;
    public static final int attr14;
    public static final int attr15;
    public static final int attr16;
    public static final int attr17;
    public static final int attr18;
    public static final int attr19;
    public static final int attr20;
    public static final int attr21;
    public static final int attr22;
    public static final int attr23;
    public static final int attr24;
    public static final int attr25;
    public static final int attr26;
    public static final int attr27;
    public static final int attr28;
    public static final int attr29;
    public static final int attr30;
    public static final int attr31;
    public static final int attr32;
    public static final int attr33;
    public static final int attr34;
    public static final int attr35;

    static {
        // Some ids repeat under two names: attrIdFirst and attr09 both hold 2130968768, and
        // attrIdSecond and attr01 both hold 2130968769. Changing one name's value does not change
        // the other.
        attrIdFirst = 2130968768;
        attrIdSecond = 2130968769;
        // attrIdFirst, attrIdSecond and attrIdThird take three consecutive values, 2130968768 to
        // 2130968770.
        attrIdThird = 2130968770;
        attr01 = 2130968769;
        // attr02 through attr35 are not in ascending order (for example attr06 is above attr07),
        // so code must not assume the numbering follows the values.
        attr02 = 2130968632;
        attr03 = 2130968651;
        attr04 = 2130968672;
        attr05 = 2130968673;
        attr06 = 2130968725;
        attr07 = 2130968712;
        attr08 = 2130968740;
        attr09 = 2130968768;
        attr10 = 2130968777;
        attr11 = 2130968778;
        attr12 = 2130968781;
        attr13 = 2130968878;
        attr14 = 2130968785;
        attr15 = 2130968880;
        attr16 = 2130968881;
        attr17 = 2130969008;
        attr18 = 2130968883;
        attr19 = 2130969135;
        attr20 = 2130969219;
        attr21 = 2130969148;
        attr22 = 2130969136;
        attr23 = 2130969153;
        attr24 = 2130969154;
        attr25 = 2130969336;
        attr26 = 2130969272;
        attr27 = 2130969337;
        attr28 = 2130969339;
        attr29 = 2130969338;
        attr30 = 2130969340;
        attr31 = 2130969359;
        attr32 = 2130969460;
        attr33 = 2130969407;
        attr34 = 2130969422;
        attr35 = 2130969425;
    }
}
