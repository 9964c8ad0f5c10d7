// Stand-in for the SDK's pending step, which can't be had: a holds the suspend step to run.
package ru.evtatia.sdk.march

@Suppress("ClassName")
class g_2(val a: suspend () -> Any?)
