/*
 * Declares an abstract subclass of BaseMultiMap that adds no members of its own.
 */
package unnamed;

abstract class AbstractMultiMap<K, V> extends BaseMultiMap<K, V> {
}
