// Stand-in for the bank pay SDK's R8-named resources provider (bz.r1_2), which can't be had: the
// provider type and the value its switching provider reads.
package bz

@Suppress("ClassName")
interface r1_2 : javax.inject.Provider<Any?> {
    val b: Any?
}
