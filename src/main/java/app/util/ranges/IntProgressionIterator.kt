package app.util.ranges

import app.collections.IntIterator

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
class IntProgressionIterator(first: Int, @JvmField val last: Int, val step: Int) : IntIterator() {
    /**
     * Empty when first is past last in the step's direction, e.g. first 5, last 1, step 1.
     */
    private var pending = if (step > 0) first <= last else first >= last
    private var next = if (pending) first else last

    override fun hasNext(): Boolean = pending

    override fun nextInt(): Int {
        val value = next
        // Iteration ends only when last is hit exactly, e.g. 1, 4, 7 for first 1, last 7, step 3.
        if (value == last) {
            if (!pending) throw kotlin.NoSuchElementException()
            pending = false
        } else {
            next += step
        }
        return value
    }
}
