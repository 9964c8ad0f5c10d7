// Stand-in for an R8-merged bank pay SDK class chosen by kind (app.constants.FragmentClickListener2), here its network log sink, which can't be had (the SDK is not public): called members only.
package app.constants

import okhttp3.logging.HttpLoggingInterceptor

/** Takes the network log lines for [first] and [second]; the SDK's log sink can't be had, so it keeps none. */
class FragmentClickListener2(val kind: Int, val first: Any?, val second: Any?) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) = Unit
}
