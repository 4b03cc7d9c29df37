/*
 * Eight fixed int resource identifiers held as compile-time constants, so code refers to them by
 * field name.
 */
package unnamed;

public final class ResourceIds11 {
    public static final int firstId = 2131230860;
    public static final int secondId = 2131230895;
    public static final int thirdId = 2131230897;
    public static final int fourthId = 2131230907;
    public static final int fifthId = 2131230910;
    public static final int sixthId = 2131230908;
    public static final int seventhId = 2131230912;
    public static final int eighthId = 2131230916;
}
