/*
 * Immutable key made of an int code and a boolean flag, with value-based equality so it can be
 * used in hash maps and sets.
 */
package unnamed;

final class FlagKey {

  public final int code;
  public final boolean enabled;

  public FlagKey(int code, boolean enabled) {
    this.code = code;
    this.enabled = enabled;
  }

  @Override
  public int hashCode() {
    // For example, code 3 with enabled true hashes to 3*31+1 = 94.
    return ((this.code * 31) + (this.enabled ? 1 : 0));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    // Requires the exact class, not instanceof.
    if (FlagKey.class != obj.getClass()) return false;

    FlagKey flagKey = (FlagKey) obj;
    return ((this.code == flagKey.code) && (this.enabled == flagKey.enabled));
  }
}
