package unnamed;

import java.util.ArrayList;
import java.util.List;

// Three parallel lists are maintained, one for names, one for scores, and one for tiebreaks, which
// are kept in sorted order based on the scores, with the tiebreaks as a tiebreak whenever the
// scores are equal.
public final class SortedListBuilder {
  final List<String> names = new ArrayList<>();
  final List<Double> tiebreaks = new ArrayList<>();
  final List<Double> scores = new ArrayList<>();

  /**
   * Inserts an element before the first entry with a higher score, or with an equal score and a
   * higher tiebreaker.
   */
  public final SortedListBuilder insertSorted(String name, double score, double tiebreaker) {
    // Linear search, so each insertion costs O(n).
    int index;
    // If the score is higher than any other score, we should stay at the end of the list.
    for (index = 0; index < names.size(); index++) {
      double otherScore = scores.get(index);
      double otherTiebreaker = tiebreaks.get(index);

      // The comparison is strict, so an equal pair is placed after existing entries. Inserting
      // scores 2, 1 and then 2 gives 1, 2, 2, in insertion order.
      if ((score < otherScore) || ((score == otherScore) && (tiebreaker < otherTiebreaker))) {
        break;
      }
    }
    // The three lists must be updated at the same index to stay parallel.
    names.add(index, name);
    scores.add(index, score);
    tiebreaks.add(index, tiebreaker);

    return this;
  }

  public final HistogramBuckets build() {
    // Passes the builder itself, so its lists are shared with the result.
    return new HistogramBuckets(this, null);
  }
}
