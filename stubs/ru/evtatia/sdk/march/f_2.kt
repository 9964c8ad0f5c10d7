// Stand-in for a value source of the SDK's metrics library (compiled under this name; the library
// can't be had): a() gives the value to send.
package ru.evtatia.sdk.march

@Suppress("ClassName")
fun interface f_2 {
    fun a(): Any?
}
