/*
 * Presents either a plain list or one regex match as a read-only list, with the constructor's mode
 * choosing the backing source for every method. In match mode the items are the group texts, and
 * lookups by value reject anything that isn't a String. In list mode, indexes pass through
 * CollectionHelpers.delegateIndex and iteration uses ListIteratorWrapper.
 */
package app.collections

import regex.RegexMatch

/**
 * A fixed size view of a list, or of the groups of a regex match.
 */
class ListView<T> private constructor(
    val mode: Int,
    val source: Any
) : ReadOnlyList<Any?>() {

    constructor(delegate: List<T>)
            : this(0, delegate)

    constructor(matchGroup: RegexMatch)
            : this(1, matchGroup)

    override val size: Int get() = when (mode) {
        // groupCount leaves out group 0, the whole match, so a pattern with 2 groups gives size 3.
        1 -> (source as RegexMatch).matcher.groupCount() + 1
        else -> (source as List<*>).size
    }

    override fun get(index: Int): Any? = when (mode) {
        // A group that took no part in the match gives null, which becomes an empty string, so
        // items are never null.
        1 -> (source as RegexMatch).matcher.group(index) ?: ""
        else -> (source as List<*>)[CollectionHelpers.delegateIndex(index, this)]
    }

    override fun contains(element: Any?): Boolean = when (mode) {
        // Every item in match mode is a String, so any other element is reported absent without
        // scanning.
        1 -> when (element) {
            is String -> super.contains(element)
            else -> false
        }
        else -> super.contains(element)
    }

    override fun indexOf(element: Any?): Int = when (mode) {
        1 -> when (element) {
            is String -> super.indexOf(element)
            else -> -1
        }
        else -> super.indexOf(element)
    }

    override fun lastIndexOf(element: Any?): Int = when (mode) {
        1 -> when (element) {
            is String -> super.lastIndexOf(element)
            else -> -1
        }
        else -> super.lastIndexOf(element)
    }

    override fun iterator(): Iterator<Any?> = when (mode) {
        1 -> super.iterator()
        else -> ListIteratorWrapper(this, 0)
    }

    override fun listIterator(): ListIterator<Any?> =
        when (mode) {
            1 -> super.listIterator()
            else -> ListIteratorWrapper(this, 0)
        }

    override fun listIterator(index: Int): ListIterator<Any?> = when (mode) {
        1 -> super.listIterator(index)
        else -> ListIteratorWrapper(this, index)
    }
}
