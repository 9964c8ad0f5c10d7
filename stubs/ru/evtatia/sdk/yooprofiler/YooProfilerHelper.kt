// A stand-in for the payment SDK's device profiler (yooprofiler), which can't be had: it collects
// no device profile.
package ru.evtatia.sdk.yooprofiler

import android.content.Context

class YooProfiler(val context: Context)

object YooProfilerHelper {
    @JvmStatic
    fun create(context: Context): YooProfiler = YooProfiler(context)
}
