// Stand-in for the bank pay SDK's R8-named settings holder (bz.h_2), which can't be had: the kind
// it is built with.
package bz

@Suppress("ClassName")
class h_2(val kind: Int)
