/*
 * Walks a ReadOnlyList in both directions with one cursor that sits between elements. next reads
 * at the cursor and then advances; previous steps back and then reads.
 */
package app.collections

/**
 * List iterator of a [ReadOnlyList], starting before the element at [index].
 */
internal class ReadOnlyListIterator<T>(
    private val list: ReadOnlyList<T>,
    private var index: Int,
) : ListIterator<T> {
    init {
        // An index equal to size is allowed. For size 3, index 3 starts after the last element, so
        // hasNext is false.
        if (index < 0 || index > list.size) throw IndexOutOfBoundsException("index: $index, size: ${list.size}")
    }

    override fun hasNext(): Boolean = index < list.size

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return list[index++]
    }

    override fun hasPrevious(): Boolean = index > 0

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return list[--index]
    }

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
