/*
 * Walks a list, a double, float or object array, or a buffer through one index field shared by
 * hasNext and next, each of which branches on the kind code that the chosen constructor fixes.
 * Lists and arrays count the index up from 0. A buffer starts it at its size and counts down while
 * reading position size - index, so the reads still go forward.
 */
package app.collections

import buffers.BufferBase

/**
 * Read-only iterator over a [ReadOnlyList], a double, float or object array, or a [BufferBase].
 * A buffer is walked from its first element to its last.
 */
open class ArrayIterator<T> private constructor(
    // 0: list, 1: double array, 2: float array, 3: object array, else: buffer
    private val kind: Int,
    private val source: Any,
) : Iterator<T> {
    private var index: Int = 0

    constructor(source: Array<T>) : this(kind = 3, source = source)

    constructor(source: ReadOnlyList<T>) : this(kind = 0, source = source)

    constructor(source: FloatArray) : this(kind = 2, source = source)

    constructor(source: DoubleArray) : this(kind = 1, source = source)

    constructor(source: BufferBase<T>) : this(kind = 4, source = source) {
        // For size 3 the reads hit buffer[0], buffer[1] and buffer[2] as index falls 3, 2, 1. At 0
        // hasNext turns false, which for an empty buffer happens at once.
        index = source.size
    }

    override fun hasNext(): Boolean = when (kind) {
        0 -> index < (source as ReadOnlyList<T>).size
        1 -> index < (source as DoubleArray).size
        2 -> index < (source as FloatArray).size
        3 -> index < (source as Array<*>).size
        else -> index > 0
    }

    override fun next(): T = when (kind) {
        0 -> {
            if (!hasNext()) throw NoSuchElementException()
            (source as ReadOnlyList<T>)[index++]
        }

        1 -> try {
            (source as DoubleArray)[index++] as T
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so a failing call leaves the position unchanged when
            // NoSuchElementException is thrown.
            index--
            throw NoSuchElementException(e.message)
        }

        2 -> try {
            (source as FloatArray)[index++] as T
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }

        3 -> try {
            (source as Array<T>)[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }

        else -> {
            val buffer = source as BufferBase<T>
            buffer.buffer[buffer.size - index--] as T
        }
    }
}
