/*
 * apply takes a player and a point but has an empty body.
 */
package unnamed;

public final class PointUtils {
    public static void apply(PlayerInterface player, float x, float y) {
    }
}
