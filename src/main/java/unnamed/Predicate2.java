/*
 * Single-method test that reports whether an instance satisfies it.
 */
package unnamed;

public interface Predicate2<T> { boolean apply(T instance); }
