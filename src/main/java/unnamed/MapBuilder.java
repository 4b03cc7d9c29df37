/*
 * Static factories return a MapBuilderFactory, built either from a CapacityFactory or from a
 * ComparatorFactory that wraps the given comparator.
 */
package unnamed;

import java.util.Comparator;

public class MapBuilder<K0, V0> {
    public static MapBuilderFactory<Object> ofCapacity(int initialCapacity) {
        return new CapacityFactory(8);
    }

    public static <K0> MapBuilderFactory<K0> ofComparator(Comparator<K0> comparator) {
        return new ComparatorFactory(comparator);
    }

    MapBuilder(MapBuilderToken token) {}
}
