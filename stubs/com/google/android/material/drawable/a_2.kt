// Stand-in for an R8-named bank pay SDK module the platform component is built with (material.drawable.a_2), which can't be had (the bank pay SDK is not public): called members only.
package com.google.android.material.drawable

/** A module of the platform component, made with a kind number. */
@Suppress("ClassName")
class a_2(val kind: Int)
