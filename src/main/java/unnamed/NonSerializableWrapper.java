package unnamed;

import javax.annotation.CheckForNull;

final class NonSerializableWrapper implements ValueSource {
  volatile boolean initialized;
  @CheckForNull volatile ValueSource delegate;  // set to null when `value` is set
  @CheckForNull Object value;

  NonSerializableWrapper(ValueSource delegate) {
    // Fails fast with a NullPointerException on a null delegate.
    delegate.getClass();
    this.delegate = delegate;
  }

  @Override
  public Object getValue() {
    // A 2-field variant of Double Checked Locking.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          value = delegate.getValue();

          // Mark the supplier as memoized so the next getValue() skips the condition of the outer if.
          initialized = true;

          // Release the delegate once the value is cached.
          delegate = null;
        }
      }
    }
    // Once initialized, `value` is read without the lock.
    return value;
  }

  @Override
  public String toString() {
    // Reads the volatile delegate once, because another thread may clear it between the check and
    // the use.
    Object delegate = this.delegate;
    return "Suppliers.memoize("
        + (delegate == null ? "<supplier that returned " + value + ">" : delegate)
        + ")";
  }
}
