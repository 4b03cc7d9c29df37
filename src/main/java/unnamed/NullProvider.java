package unnamed;

/** Provider that always supplies null. */
public final class NullProvider implements Supplier {
  /**
   * Every call returns null, so callers must handle a missing value.
   */
  @Override
  public final Object get() {
    return null;
  }
}
