/*
 * Four fixed int resource identifiers held as compile-time constants.
 */
package unnamed;

public final class StringIds {
    public static final int firstId = 2131951621;
    public static final int secondId = 2131952009;
    public static final int thirdId = 2131952021;
    public static final int fourthId = 2131952022;
}
