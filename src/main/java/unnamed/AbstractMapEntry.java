/*
 * Gives Map.Entry subclasses equals, hashCode and toString built only on the abstract getKey and
 * getValue, so a subclass supplies just those two accessors. All three are final, so every
 * subclass shares the same comparison and text form.
 */
package unnamed;

import java.util.Map;

import javax.annotation.CheckForNull;

abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {

  @Override
  public abstract K getKey();

  @Override
  public abstract V getValue();

  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
      return EqualityUtil.equal(this.getKey(), that.getKey())
          && EqualityUtil.equal(this.getValue(), that.getValue());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    K k = getKey();
    V v = getValue();
    // XOR of the key and value hash codes, with 0 for a null side, which is the hash that
    // Map.Entry specifies.
    return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
  }

  /** Returns a string representation of the form {@code {key}={value}}. */
  @Override
  public final String toString() {
    String keyString = String.valueOf(getKey());
    String valueString = String.valueOf(getValue());
    int keyLength = keyString.length();
    int valueLength = valueString.length();
    // The extra 1 leaves room for "=", for example key "a" and value "bc" give capacity 4 and
    // "a=bc".
    return new StringBuilder(1 + keyLength + valueLength)
        .append(keyString)
        .append("=")
        .append(valueString)
        .toString();
  }
}
