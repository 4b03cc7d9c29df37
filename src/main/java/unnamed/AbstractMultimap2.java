/*
 * Abstract builder base whose subclasses create Table2 instances keyed and valued by narrowed
 * subtypes.
 */
package unnamed;

public abstract class AbstractMultimap2<K0, V0> extends MapBuilder<K0, V0> {
  AbstractMultimap2() {
    super(null);
  }

  public abstract <K extends K0, V extends V0> Table2<K, V> createMultimap();
}
