/*
 * Integer resource ids held as compile-time constants, so their values are inlined into the code
 * that uses them.
 */
package unnamed;

public final class ResourceIds10 {
    public static final int idFirst = 2131099742;
    public static final int idFifth = 2131099851;
    public static final int idFourth = 2131099847;
    public static final int idSecond = 2131099799;
    public static final int idSixth = 2131099848;
    public static final int idThird = 2131099824;
}
