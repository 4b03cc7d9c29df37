/*
 * Immutable pair of two strings; create instantiates the AutoValue-generated implementation, which
 * supplies equals, hashCode and toString.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
abstract class StringPair {
  @Nonnull
  public abstract String getFirst();

  @Nonnull
  public abstract String getSecond();

  static StringPair create(String first, String second) {
    return new AutoValue_StringPair(first, second);
  }
}
