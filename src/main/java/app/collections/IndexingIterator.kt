package app.collections

import sequences.BoundedSequence

/**
 * An iterator over the underlying [iterator]. Depending on [mode] it returns each value along with its index,
 * skips the first [minIndex] values, or returns at most [minIndex] values.
 */
class IndexingIterator<out T> private constructor(
    val mode: Int,
    val iterator: Iterator<T>,
    var minIndex: Int,
) : Iterator<Any?> {

    /**
     * Creates an IndexingIterator that wraps the given [iterator] and
     * returns the elements with their corresponding index in it by using the [next] method.
     */
    constructor(iterator: Iterator<T>) : this(0, iterator, 0)

    /**
     * Mode 1 skips the first count elements of the sequence.
     */
    constructor(iterator: BoundedSequence<T>)
            : this(1, iterator.sequence.iterator(), iterator.count)

    /**
     * Mode 2 returns at most count elements. The byte argument only selects this overload.
     */
    constructor(iterator: BoundedSequence<T>, byte: Byte)
            : this(2, iterator.sequence.iterator(), iterator.count)

    override fun hasNext(): Boolean = when (mode) {
        0 -> iterator.hasNext()
        1 -> {
            // Skipping happens lazily and only once, because minIndex stays 0 afterwards. A source
            // with fewer than count elements ends up empty.
            while (minIndex > 0 && iterator.hasNext()) {
                iterator.next()
                minIndex--
            }
            iterator.hasNext()
        }
        else -> minIndex > 0 && iterator.hasNext()
    }

    override fun next(): Any? = when (mode) {
        0 -> {
            // After Int.MAX_VALUE elements the index wraps negative and the overflow error is
            // thrown.
            val index = minIndex++
            if (index < 0) {
                throw ArithmeticException("Index overflow has happened.")
            }
            IndexedValue(index, iterator.next())
        }
        1 -> {
            while (minIndex > 0 && iterator.hasNext()) {
                iterator.next()
                minIndex--
            }
            iterator.next()
        }
        else -> {
            when {
                // Once the budget is used up, this throws even if the source has more elements.
                minIndex == 0 -> throw NoSuchElementException()
                else -> minIndex--
            }
            iterator.next()
        }
    }
}
