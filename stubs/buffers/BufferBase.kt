// Stand-in for the Kotlin standard library's internal ring buffer (declared internal in kotlin-stdlib).
// Only what app/collections/ArrayIterator.kt reads: the backing array and the element count.
package buffers

abstract class BufferBase<T>(@JvmField val buffer: Array<Any?>) {
    abstract val size: Int
}
