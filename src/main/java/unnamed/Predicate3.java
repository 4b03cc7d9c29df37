/*
 * Tests a key together with a Flags marker interface that declares nothing.
 */
package unnamed;

public interface Predicate3<R> {

  public interface Flags {}

  boolean test(R key, Flags flags);
}
