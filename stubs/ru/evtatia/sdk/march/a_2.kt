// Stand-in for the SDK's march runtime binding of a feature (R8-named march.a_2), which can't be had (the SDK is not public): called members only.
package ru.evtatia.sdk.march

/** A feature's name, initial step and logic, as the runtime is handed them; the runtime can't be had. */
@Suppress("ClassName")
class a_2(val featureName: String, val initial: Any?, val logic: Any?) {
    companion object {
        @JvmStatic
        fun a(featureName: String, initial: Any?, logic: Any?): a_2 = a_2(featureName, initial, logic)
    }
}
