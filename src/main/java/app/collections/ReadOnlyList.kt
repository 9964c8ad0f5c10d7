/*
 * Builds the List contract for read-only lists on top of the size and elements that subclasses
 * supply. Equality, hashing and indexOf walk an ArrayIterator over the list, while lastIndexOf,
 * list iterators and sub-lists are handed to ReadOnlyListIterator and ReadOnlySubList.
 */
package app.collections

import kotlin.collections.AbstractCollection as BaseCollection

/**
 * Base class for read-only lists; subclasses supply the size and the elements.
 */
public abstract class ReadOnlyList<T> constructor() : BaseCollection<T>(), List<T> {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false
        // Equal to any List of the same size with equal elements in the same order, whatever its
        // class; checking size first keeps the other iterator from running out inside the loop.
        if (size != other.size) return false
        val thisIterator = iterator()
        val otherIterator = other.iterator()
        while (thisIterator.hasNext()) {
            if (thisIterator.next() != otherIterator.next()) return false
        }
        return true
    }

    private fun Any?.safeHashCode() = this?.hashCode() ?: 0

    override fun hashCode(): Int {
        var result = 1
        val iterator = iterator()
        while (iterator.hasNext()) {
            // Same formula as List.hashCode, so equal lists of other classes hash alike: elements
            // 1 and 2 give 31 * (31 * 1 + 1) + 2 = 994, and a null element adds 0.
            result = 31 * result + iterator.next().safeHashCode()
        }
        return result
    }

    override fun indexOf(element: T): Int {
        val iterator = iterator()
        var idx = 0
        while (iterator.hasNext()) {
            if (iterator.next() == element) return idx
            idx++
        }
        return -1
    }

    override fun iterator(): Iterator<T> = ArrayIterator(this)

    override fun lastIndexOf(element: T): Int {
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            // previous() leaves the cursor just before the match, so nextIndex() is the match's
            // own index.
            if (iterator.previous() == element) return iterator.nextIndex()
        }
        return -1
    }

    override fun listIterator(): ListIterator<T> = ReadOnlyListIterator(this, 0)

    override fun subList(fromIndex: Int, toIndex: Int): List<T> = ReadOnlySubList(this, fromIndex, toIndex)

    override fun listIterator(index: Int): ListIterator<T> = ReadOnlyListIterator(this, index)

    public companion object {
        private const val maxArraySize = 2147483639
    }
}
