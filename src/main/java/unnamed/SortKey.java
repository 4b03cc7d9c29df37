package unnamed;

/** Sorting key to compare two candidates. */
public final class SortKey implements Comparable<SortKey> {
  /** is default candidate */
  private final boolean isDefault;

  /** fallback candidate */
  private final boolean isFallback;

  /** Creates a sort key for given candidate and fallbackPolicy. */
  public SortKey(Candidate candidate, int fallbackPolicy) {
    // Only the lowest bit of the flags is checked.
    this.isDefault = 1 == (candidate.flags & 1);
    // Depends only on the policy and not on the candidate.
    this.isFallback = FallbackPolicy.isAllowed(fallbackPolicy, false);
  }

  /**
   * Comparator for {@code SortKey} objects. Returns:
   *
   * <ul>
   *   <li>-1 if {@code this} should appear before {@code other}
   *   <li>+1 if {@code this} should appear after {@code other}
   *   <li>0 if the {@code SortKey}s are otherwise the same
   * </ul>
   */
  @Override
  public final int compareTo(SortKey other) {
    // Compares the fallback flag first; the default flag only breaks ties.
    return CompareChain.start()
        .compare(isFallback, other.isFallback)
        .compare(isDefault, other.isDefault)
        .result();
  }
}
