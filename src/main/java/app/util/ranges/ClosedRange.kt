package app.util.ranges

/**
 * A range with a [start] bound and an inclusive [endInclusive] bound.
 *
 * @param T the type representing the range boundaries.
 */
public interface ClosedRange<T : Comparable<T>> {
    /**
     * The minimum value in the range.
     */
    public val start: T

    /**
     * The maximum value in the range (inclusive).
     */
    public val endInclusive: T
}
