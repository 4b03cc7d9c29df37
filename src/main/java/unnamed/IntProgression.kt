/*
 * Wraps the standard progression: it rejects unusable steps, snaps last onto the step grid and
 * iterates from first to last.
 */
package unnamed

public open class IntProgression(
  start: Int,
  endInclusive: Int,
  step: Int,
) : Iterable<Int> {
  init {
    if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
    if (step == Int.MIN_VALUE)
      throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
  }

  public val first: Int = start
  /**
   * last is the final value actually reached, for example start 1, end 10, step 4 gives 1, 5, 9,
   * so last is 9.
   */
  public val last: Int = kotlin.ranges.IntProgression.fromClosedRange(start, endInclusive, step).last
  private val step: Int = step

  override fun iterator(): IntIterator =
    kotlin.ranges.IntProgression.fromClosedRange(first, last, step).iterator()

  companion object
}
