package unnamed;

import com.google.common.collect.Multimap;

/**
 * Subtype of Multimap that adds no methods of its own.
 */
public interface ListMultimap<K, V> extends Multimap<K, V> {

}
