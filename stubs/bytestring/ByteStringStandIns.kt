// Stand-in for protobuf's rope ByteString pieces (the shaded copy in tink-android holds them package-private).
// Only what app/device/ServiceHolder.kt calls.
package bytestring

abstract class ByteSequence {
    abstract fun size(): Int
    abstract fun isBalanced(): Boolean
}

class ConcatenatedBytes(@JvmField val left: ByteSequence, @JvmField val right: ByteSequence) : ByteSequence() {
    @JvmField
    val totalSize: Int = left.size() + right.size()

    override fun size(): Int = totalSize

    override fun isBalanced(): Boolean = true

    companion object {
        // Fibonacci-like minimum lengths by tree depth, ending in Int.MAX_VALUE.
        @JvmField
        val minLengths: IntArray = run {
            val list = ArrayList<Int>()
            var a = 1
            var b = 1
            while (b > 0) {
                list.add(b)
                val next = a + b
                a = b
                b = next
            }
            list.add(Int.MAX_VALUE)
            list.toIntArray()
        }
    }
}
