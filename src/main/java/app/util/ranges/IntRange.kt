/*
 * Inclusive Int range with step 1, built on IntProgression. Every empty range counts as equal.
 */
package app.util.ranges

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1),
  ClosedRange<Int> {
  override val start: Int get() = first
  override val endInclusive: Int get() = last

  override fun isEmpty(): Boolean = first > last

  /**
   * Any two empty ranges are equal, so 5..1 equals 1..0, and both hash to -1 to match.
   */
  override fun equals(other: Any?): Boolean =
    other is IntRange && (isEmpty() && other.isEmpty() ||
      first == other.first && last == other.last)

  override fun hashCode(): Int =
    if (isEmpty()) -1 else 31 * first + last

  override fun toString(): String = "$first..$last"

  public companion object {
    /** An empty range of values of type Int. */
    public val EMPTY: IntRange = IntRange(1, 0)
  }
}
