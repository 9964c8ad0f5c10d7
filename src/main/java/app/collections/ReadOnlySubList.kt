/*
 * Presents a range of another ReadOnlyList without copying it, shifting each read by fromIndex.
 */
package app.collections

/**
 * View of [list] from [fromIndex] (inclusive) to [toIndex] (exclusive).
 */
internal class ReadOnlySubList<T>(
    private val list: ReadOnlyList<T>,
    private val fromIndex: Int,
    toIndex: Int,
) : ReadOnlyList<T>() {
    override val size: Int = toIndex - fromIndex

    init {
        if (fromIndex < 0 || toIndex > list.size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: ${list.size}")
        // Equal indexes pass and give an empty view. From 2 to 5 on a list of size 4 fails the
        // bounds check instead.
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }

    override fun get(index: Int): T {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        // Index 0 maps to fromIndex, so with fromIndex 2, get(1) reads list[3].
        return list[fromIndex + index]
    }
}
