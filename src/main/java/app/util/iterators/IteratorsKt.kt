/*
 * Iterates an IndexedList through get from 0 while index is below size(), enabling for loops.
 */
package app.util.iterators

operator fun <T> IndexedList<T>.iterator() = object : Iterator<T> {
    var index = 0

    override fun hasNext(): Boolean {
        return index < size()
    }

    override fun next(): T {
        return get(index++)
    }

}
