/*
 * Sums the element hash codes of a set, which is the value Set.hashCode is defined to return.
 */
package unnamed;

import java.util.Set;

public final class SetUtil {
    static int sumHashCodes(Set set) {
        int cumulativeHash = 0;
        for (Object e : set) {
            // A null element adds 0, and the int sum wraps on overflow.
            cumulativeHash += e != null ? e.hashCode() : 0;
        }
        return cumulativeHash;
    }
}
