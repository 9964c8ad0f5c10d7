/*
 * Hand-written suspend lambda taking one argument, with one of three bodies chosen by mode. Mode 0
 * launches another coroutine in the CoroutineScope given as the argument. Mode 1 initializes the
 * app's secured shared preferences and stores a call result in a shared Ref. Mode 2 routes a
 * tokenize result to one of three callbacks. create copies the fields into a fresh instance bound
 * to the new continuation and, for modes 0 and 2, stores the argument in receiver for
 * invokeSuspend to read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package checkout.spay

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import spay.sdk.SPaySdkApp

// Coroutine body shared by several call sites; mode selects which body runs.
internal class SPayLaunchCoroutine : SuspendLambda, Function2<Any?, Continuation<Unit>, Any?> {
    @JvmField
    val mode: Int
    /**
     * The role of this field depends on mode: it holds a Context in modes 0 and 1 and the
     * no-argument callback in mode 2.
     */
    @JvmField
    val captured: Any?
    @JvmField
    val callback: Function<*>
    /**
     * Mode 0 holds a spay.sdk.c value here, mode 1 the Ref that invokeSuspend fills, and mode 2
     * the third callback.
     */
    @JvmField
    val extra: Any?
    @JvmField
    var receiver: Any? = null

    /**
     * General constructor for modes 0 and 2; receiver stays null until create sets it.
     */
    constructor(captured: Any?, callback: Function<*>, extra: Any?, continuation: Continuation<Any?>?, mode: Int) : super(2, continuation) {
        this.mode = mode
        this.captured = captured
        this.callback = callback
        this.extra = extra
    }

    /**
     * Mode 1 constructor: the SPaySdkApp arrives as receiver, so create does not need to take it
     * from the argument.
     */
    constructor(paySdkApp: SPaySdkApp, context: Context, isFailed: kotlin.jvm.internal.Ref.ObjectRef<Any?>, connectionBlock: Function1<*, *>, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.mode = 1
        this.receiver = paySdkApp
        this.captured = context
        this.extra = isFailed
        this.callback = connectionBlock
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (mode) {
            0 -> {
                // These casts require each field to hold the type its mode expects; a mismatch
                // throws ClassCastException here.
                val function = SPayLaunchCoroutine(captured as Context, callback as Function1<*, *>, extra as spay.sdk.c, continuation, 0)
                function.receiver = value
                function
            }
            // Mode 1 ignores value, because receiver already holds the app given at construction.
            1 -> SPayLaunchCoroutine(receiver as SPaySdkApp, captured as Context, extra as kotlin.jvm.internal.Ref.ObjectRef<Any?>, callback as Function1<*, *>, continuation)
            else -> {
                val function = SPayLaunchCoroutine(captured as Function0<*>, callback as Function2<*, *, *>, extra as Function2<*, *, *>, continuation, 2)
                function.receiver = value
                function
            }
        }
    }

    /**
     * Builds a fresh instance for each call, so this one's fields stay unchanged, then runs its
     * body with a Unit result.
     */
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as SPayLaunchCoroutine).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        // Rethrows when the result holds a failure, so a body runs only after success.
        result.getOrThrow()
        when (mode) {
            0 -> {
                (receiver as CoroutineScope).launch(
                    block = spay.sdk.b(captured as Context, callback as Function1<Any?, Unit>, extra as spay.sdk.c, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            1 -> {
                val paySdkApp = receiver as SPaySdkApp
                // Preferences are initialized before paySdkApp.a is called; the Ref lets the
                // caller read a's return value after this body ends.
                paySdkApp.initLocalSecuredSharedPrefs(captured as Context)
                (extra as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = paySdkApp.a(callback as Function1<Any?, Unit>)
            }
            else -> {
                // Dispatches on the subtype. m_2 calls the no-argument callback, while o_2 and n_2
                // pass their a and b to the second and third callbacks. Any other subtype throws
                // NoWhenBranchMatchedException.
                val tokenizeResult = receiver as ru.evtatia.sdk.kassa.payments.tokenize.p_2
                if (tokenizeResult is ru.evtatia.sdk.kassa.payments.tokenize.m_2) {
                    (captured as Function0<*>).invoke()
                } else if (tokenizeResult is ru.evtatia.sdk.kassa.payments.tokenize.o_2) {
                    (callback as Function2<Any?, Any?, Any?>).invoke(tokenizeResult.a, tokenizeResult.b)
                } else if (tokenizeResult is ru.evtatia.sdk.kassa.payments.tokenize.n_2) {
                    (extra as Function2<Any?, Any?, Any?>).invoke(tokenizeResult.a, tokenizeResult.b)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
        return unit
    }
}
