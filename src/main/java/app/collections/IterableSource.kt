/*
 * Adapts several payload shapes into an IteratorSource, choosing by kind each time iterator() is
 * called. Arrays, iterables and character sequences get a fresh iterator each time. Kind 3 returns
 * the same stored Iterator, so a second pass resumes where the first stopped. The secondary
 * constructor stores a callback as kind 2, which is passed to IteratorBuilders.buildIterator on
 * every call.
 */
package app.collections

import builders.IteratorBuilders
import coroutines.SuspendBlock
import functions.BinaryCallback
import iterators.IndexedIterator
import sequences.IteratorSource
import text.CharSequenceIterator

public class IterableSource(
    @JvmField public val payload: Any?,
    @JvmField public val kind: Int
) : IteratorSource {
    public override operator fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> {
                val array = payload as Array<Any?>
                kotlin.jvm.internal.m_2.j(array)
            }
            1 -> {
                val iterable = payload as Iterable<Any?>
                iterable.iterator()
            }
            2 -> {
                val block = (payload as SuspendBlock) as BinaryCallback
                IteratorBuilders.buildIterator(block)
            }
            3 -> {
                val iterator = payload as Iterator<Any?>
                iterator
            }
            4 -> {
                val value = payload
                IndexedIterator(value, 1)
            }
            else -> {
                val chars = payload as CharSequence
                CharSequenceIterator(chars)
            }
        }
    }

    public constructor(block: BinaryCallback)
        : this(payload = block as SuspendBlock, kind = 2) {
    }
}
