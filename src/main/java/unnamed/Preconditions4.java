package unnamed;

/** Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state. */
/* package */ final class Preconditions4 {

  /** Ensures that neither the key nor the value of an entry is null. */
  static void checkEntry(Object key, Object value) {
    // The key is checked first, so when both are null the message reports the key.
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    } else if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }

  /** Ensures that an {@code int} argument is nonnegative. */
  static int checkNonNegative(int value, String name) {
    // Zero passes. The value is returned so the check can be used inline.
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }
}
