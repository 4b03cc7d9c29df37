package unnamed;

/**
 * Immutable record of a track's name, type, count and enabled flag, with package-private final
 * getters.
 */
public final class TrackInfo3 {

  private final String name;
  private final String type;
  private final int count;
  private final boolean enabled;

  public TrackInfo3(
      String name,
      String type,
      boolean done,
      int count,
      boolean enabled) {
    this.name = name;
    this.type = type;
    this.count = count;
    this.enabled = enabled;
  }

  /** Returns the count value. */
  final int getCount() {
    return count;
  }

  /** Returns the name value. */
  final String getName() {
    return name;
  }

  /** Returns the type value. */
  final String getType() {
    return type;
  }

  /** Returns the enabled value. */
  final boolean isEnabled() {
    return enabled;
  }
}
