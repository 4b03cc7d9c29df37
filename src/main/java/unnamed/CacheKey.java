/*
 * Immutable key made of a tag and two flags, compared by value so equal keys match in hash-based
 * collections.
 */
package unnamed;

import android.text.TextUtils;

final class CacheKey {

  public final boolean primary;
  public final String tag;
  public final boolean enabled;

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class check rather than instanceof, so only another CacheKey can be equal.
    if (o == null || o.getClass() != CacheKey.class) {
      return false;
    }
    CacheKey cacheKey = (CacheKey) o;
    // TextUtils.equals treats two null tags as equal.
    return TextUtils.equals(this.tag, cacheKey.tag)
        && this.primary == cacheKey.primary
        && this.enabled == cacheKey.enabled;
  }

  @Override
  public final int hashCode() {
    // A null tag hashes as 0; 1231 and 1237 are the values Boolean.hashCode gives for true and
    // false, so keys that are equal by equals also hash alike.
    int result = (this.tag == null ? 0 : this.tag.hashCode()) + 31;
    result = 31 * result + (this.primary ? 1231 : 1237);
    result = 31 * result + (this.enabled ? 1231 : 1237);
    return result;
  }

  public CacheKey(String str, boolean primary, boolean enabled) {
    this.tag = str;
    this.primary = primary;
    this.enabled = enabled;
  }
}
