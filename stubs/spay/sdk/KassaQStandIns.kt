// Stand-in for the bank pay SDK's merged lambda classes spay.sdk.b and spay.sdk.c (R8 names), which
// can't be had; only what SPayLaunchCoroutine calls. The SDK's connection is not rebuilt: b does
// nothing when run.
package spay.sdk

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Holder the SDK passes along with a connection request. */
class c

/** The SDK's connection coroutine; the stand-in connects nothing. */
class b(
    @JvmField val context: Context,
    @JvmField val connectionBlock: Function1<Any?, Unit>,
    @JvmField val holder: c,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
