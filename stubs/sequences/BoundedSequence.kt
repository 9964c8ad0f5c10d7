// Stand-in for the Kotlin standard library's internal drop/take sequences (declared internal in
// kotlin-stdlib). Only what app/collections/IndexingIterator.kt reads: the source sequence and the count.
package sequences

class BoundedSequence<T>(@JvmField val sequence: Sequence<T>, @JvmField val count: Int)
