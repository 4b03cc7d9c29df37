/*
 * Holds one generated Android resource id as a compile-time constant.
 */
package unnamed;

public final class ResourceIds7 {
    public static final int resourceId = 2131362003;
}
