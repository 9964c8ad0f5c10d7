/*
 * Lets one Iterable class cover many payload shapes: kind decides how the stored payload is cast
 * and turned into an iterator, anew on every iterator() call. Primitive arrays go through their
 * own helpers or ArrayIterator, and an IteratorSource delegates directly. Any kind outside 0 to 6
 * treats the payload as a RingBuffer.
 */
package app.collections

import buffers.BufferBase
import kotlin.jvm.internal.markers.KMappedMarker as IteratorMarker

public class IteratorFactory(
    @JvmField public val payload: Any?,
    @JvmField public val kind: Int
) : Iterable<Any?>, IteratorMarker {
    public override operator fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> {
                val array = payload as Array<Any?>
                array.iterator()
            }
            1 -> {
                val array = payload as IntArray
                array.iterator()
            }
            2 -> {
                val array = payload as LongArray
                array.iterator()
            }
            3 -> {
                val array = payload as FloatArray
                ArrayIterator<Any>(array)
            }
            4 -> {
                val array = payload as DoubleArray
                ArrayIterator<Any>(array)
            }
            5 -> {
                val callback = payload as () -> Any?
                // The callback runs again on each iterator() call, and its result must be an
                // Iterator, or the cast fails.
                IndexingIterator(callback.invoke() as Iterator<*>)
            }
            6 -> {
                val source = payload as Sequence<*>
                source.iterator()
            }
            else -> {
                val buffer = payload as BufferBase<Any>
                ArrayIterator(buffer)
            }
        }
    }
}
