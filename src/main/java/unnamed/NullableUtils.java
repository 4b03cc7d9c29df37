package unnamed;

import javax.annotation.CheckForNull;

/** Utility methods related to nullable values. */
final class NullableUtils {
  /** Returns the given value unchanged. */
  static <T> T identity(@CheckForNull T value) {
    // Does no null check; a null argument comes back as null.
    return value;
  }

  /** Always returns {@code null}. */
  static <T> T nullValue() {
    return null;
  }

}
