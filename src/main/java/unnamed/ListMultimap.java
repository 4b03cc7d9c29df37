package unnamed;

/**
 * Subtype of KeyValueStore that adds no methods of its own.
 */
public interface ListMultimap<K, V> extends KeyValueStore<K, V> {

}
