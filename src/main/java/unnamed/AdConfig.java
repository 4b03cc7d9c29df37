package unnamed;

/**
 * Implementations are compared by value, so equals and hashCode must agree.
 */
public interface AdConfig {
  /** This should be a fully overridden method returning true if and only if obj is equal. */
  @Override
  public boolean equals(Object obj);

  /** This should be a fully overridden method returning the hash code. */
  @Override
  public int hashCode();
}
