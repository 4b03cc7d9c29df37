/*
 * Value type whose instances are all equal to one another.
 */
package unnamed;

public final class UnitValue {

  public static final UnitValue DEFAULT = new UnitValue(false);

  /**
   * Any two UnitValue instances are equal and hash to 1, because the constructor ignores its flag
   * and stores nothing.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || UnitValue.class != obj.getClass()) {
      return false;
    }
    UnitValue unitValue = (UnitValue) obj;
    return true;
  }

  public UnitValue(boolean flag) {
  }

  @Override
  public final int hashCode() {
    return 1;
  }
}
