/*
 * Orders SizeInfo objects by ascending count through the shared INSTANCE; the constructor is
 * private.
 */
package unnamed;

import java.util.Comparator;

final class ByKeyComparator implements Comparator {
    static final Comparator INSTANCE = new ByKeyComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        return (((SizeInfo) obj1).count - ((SizeInfo) obj2).count);
    }

    private ByKeyComparator(){}
}
