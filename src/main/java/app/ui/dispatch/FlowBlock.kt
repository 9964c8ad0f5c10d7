// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.dispatch

import I.a_2
import I.d_2
import I.e_2
import I.j_2
import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext
import checkout.spay.Ac
import checkout.spay.Af
import checkout.spay.Bc
import checkout.spay.D4
import checkout.spay.E7
import checkout.spay.Ec
import checkout.spay.F1_2
import checkout.spay.F5
import checkout.spay.H5
import checkout.spay.Jb
import checkout.spay.K7
import checkout.spay.Kc
import checkout.spay.O2_2
import checkout.spay.R6
import checkout.spay.Re
import checkout.spay.Sb
import checkout.spay.V9
import checkout.spay.Wd
import checkout.spay.X7
import checkout.spay.SPayUtils as Xb
import checkout.spay.Xe
import checkout.spay.Z0_2
import checkout.spay.b0_2
import checkout.spay.c0_2
import checkout.spay.d6
import checkout.spay.e5
import checkout.spay.e8
import checkout.spay.gf
import checkout.spay.ic
import checkout.spay.jb
import checkout.spay.FeatureSource as k1_2
import checkout.spay.FeatureTag as kc
import checkout.spay.l6
import checkout.spay.ld
import checkout.spay.m8
import checkout.spay.o8
import checkout.spay.r0
import checkout.spay.te
import checkout.spay.u4
import checkout.spay.v8
import checkout.spay.vc
import checkout.spay.w1_2
import checkout.spay.y1_2
import checkout.spay.GetPaymentOrderUseCaseRequestParams as y9
import checkout.spay.zd
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.ViewTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import spay.sdk.domain.model.BnplPaymentData
import spay.sdk.domain.model.request.PaymentOrderRequestBody

/** Shared coroutine body; [kind] selects the block that runs. */
internal class FlowBlock(
    @JvmField var subject: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Tracks where this block resumes. Each kind starts at 0 and sets the next label before a
     * suspending call, so the next invokeSuspend lands in the matching branch. A label that a kind
     * has no branch for throws IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Used for the lifecycle kinds that take an owner, a flow and an extra value. The completion,
     * given third here, is moved to the primary constructor's fourth position.
     */
    constructor(fragment: Fragment?, flow: Flow<Any?>?, completion: Continuation<*>?, extra: Any?, kind: Int) :
        this(fragment, flow, extra, completion, kind)

    /**
     * Used by kinds 16, 17 and 19. The flow becomes subject, the third argument becomes payload
     * and the fourth becomes extra, whatever types create actually passes in those slots.
     */
    constructor(flow: Flow<Any?>?, completion: Continuation<*>?, binding: ViewBinding?, context: Context?, kind: Int) :
        this(flow, binding, context, completion, kind)

    /**
     * Leaves subject null; it is used for kinds 1 and 24. Kind 1 fills subject with the receiver
     * scope after construction, and kind 24 uses subject as a spill slot while it runs.
     */
    constructor(payload: Any?, extra: Any?, completion: Continuation<*>?, kind: Int) :
        this(null, payload, extra, completion, kind)

    /** The form a screen builds it by with its binding and no completion: binding goes in extra. */
    constructor(fragment: Fragment?, flow: Flow<Any?>?, binding: ViewBinding?, kind: Int) :
        this(fragment, flow, binding, null, kind)

    /** This block in the type launch takes: a compiled suspend lambda is one at run time. */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun asLaunchBlock(): suspend CoroutineScope.() -> Unit = this as suspend CoroutineScope.() -> Unit

    /**
     * Returns a fresh block with the same fields and the given completion, so each run has its own
     * label starting at 0. Each branch casts the fields to the types its kind reads later; a null
     * passes every cast. Any kind not listed, negative or above 28, is rebuilt as kind 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        // Kind 0 uses the primary constructor directly, so the completion is passed in fourth
        // position.
        0 -> FlowBlock(subject as e_2?, payload as Bitmap?, extra as C2.h_2?, completion, 0)
        // Kind 1 is the only kind that keeps the receiver value. It stores it in subject because
        // its body launches async from that scope.
        1 -> FlowBlock(payload as ImageRequest?, extra as ImageLoader?, completion, 1).also { it.subject = value }
        2 -> FlowBlock(subject as V9?, payload as StateFlow<Any?>?, completion, extra as V9?, 2)
        3 -> FlowBlock(subject as u4?, payload as Flow<Any?>?, completion, extra as u4?, 3)
        4 -> FlowBlock(subject as Af?, payload as Flow<Any?>?, completion, extra as Z0_2?, 4)
        5 -> FlowBlock(subject as Ec?, payload as checkout.spay.K_2?, extra as o8?, completion, 5)
        6 -> FlowBlock(subject as jb?, payload as MutableStateFlow<Any?>?, completion, extra as jb?, 6)
        7 -> FlowBlock(subject as e5?, payload as StateFlow<Any?>?, completion, extra as d6?, 7)
        8 -> FlowBlock(subject as ic?, payload as StateFlow<Any?>?, completion, extra as ic?, 8)
        9 -> FlowBlock(subject as Bc?, payload as StateFlow<Any?>?, completion, extra as Wd?, 9)
        10 -> FlowBlock(subject as vc?, payload as Flow<Any?>?, completion, extra as e8?, 10)
        11 -> FlowBlock(subject as X7?, payload as MutableStateFlow<Any?>?, completion, extra as X7?, 11)
        12 -> FlowBlock(subject as Ac?, payload as Flow<Any?>?, completion, extra as Ac?, 12)
        13 -> FlowBlock(subject as ld?, payload as Flow<Any?>?, completion, extra as ld?, 13)
        14 -> FlowBlock(subject as Kc?, payload as F5?, extra as FlowCollector<Any?>?, completion, 14)
        15 -> FlowBlock(subject as zd?, payload as StateFlow<Any?>?, completion, extra as zd?, 15)
        // Kinds 16, 17 and 19 are rebuilt through the flow-first constructor, which puts the flow
        // back into subject and the two other values into payload and extra in the same order.
        16 -> FlowBlock(subject as Flow<Any?>?, completion, payload as Z0_2?, extra as Context?, 16)
        17 -> FlowBlock(subject as Flow<Any?>?, completion, payload as K7?, extra as Context?, 17)
        18 -> FlowBlock(subject as F1_2?, payload as Flow<Any?>?, completion, extra as E7?, 18)
        19 -> FlowBlock(subject as Flow<Any?>?, completion, payload as H5?, extra as Context?, 19)
        20 -> FlowBlock(subject as v8?, payload as Flow<Any?>?, completion, extra as v8?, 20)
        21 -> FlowBlock(subject as gf?, payload as Flow<Any?>?, completion, extra as K7?, 21)
        22 -> FlowBlock(subject as jb?, payload as Flow<Any?>?, completion, extra as jb?, 22)
        23 -> FlowBlock(subject as Bc?, payload as Flow<Any?>?, completion, extra as Wd?, 23)
        // Subject is not copied for kind 24; it starts null and invokeSuspend writes into it.
        24 -> FlowBlock(payload as R6?, extra as String?, completion, 24)
        25 -> FlowBlock(subject as c0_2?, payload as y9?, extra as FlowCollector<Any?>?, completion, 25)
        26 -> FlowBlock(subject as w1_2?, payload as Flow<Any?>?, completion, extra as w1_2?, 26)
        27 -> FlowBlock(subject as e5?, payload as StateFlow<Any?>?, completion, extra as e5?, 27)
        28 -> FlowBlock(subject as y1_2?, payload as Flow<Any?>?, completion, extra as y1_2?, 28)
        else -> FlowBlock(subject as F1_2?, payload as StateFlow<Any?>?, completion, extra as F1_2?, 29)
    } as Continuation<Unit>

    /**
     * Entry point when the block is called with a receiver and a completion. It copies itself
     * through create, except for kind 24, and runs the first step with a successful Unit result.
     * The return value is COROUTINE_SUSPENDED or the kind's final value. A null completion throws
     * NullPointerException at the !! for every kind except 24.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope?
        val continuation = completion as Continuation<*>?
        return when (kind) {
            // Kind 24 never reads the receiver, so the scope is dropped and the block is built
            // directly. A null completion is passed through unchanged here.
            24 -> FlowBlock(payload as R6?, extra as String?, continuation, 24).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation!!) as FlowBlock).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Called for the first step and again on each resume. The result passed in is Unit on the
     * first step; later it is the outcome of the suspended call, and getOrThrow rethrows that
     * call's failure. Most kinds return Unit when their last call finishes without suspending, and
     * COROUTINE_SUSPENDED otherwise.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            // Kind 0 derives a value from the bitmap and several fields of outer, then makes one
            // suspending call to e_2.a.
            0 -> {
                val bmp = payload as Bitmap
                val outer = subject as e_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // j_2.v receives outer.a, the bitmap and outer.q, outer.r and outer.s. Its
                        // result u is packed with the bitmap and extra's b_2 into the a_2 value
                        // below.
                        val u = j_2.v(outer.a, bmp, outer.q, outer.r, outer.s)
                        val code = (extra as C2.h_2).b_2
                        // Set before the call so that a later resume runs branch 1 rather than
                        // repeating j_2.v.
                        label = 1
                        val res = e_2.a(outer, a_2(bmp, u, null, code), this)
                        // When e_2.a finishes at once, its value is discarded and Unit is
                        // returned.
                        if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        // Branch 1 only rethrows a failure from e_2.a; on success the block ends
                        // with Unit.
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // The async load starts before the ViewTarget check, so s.g_2.c(target.view).b() runs while
            // the load is in flight and before the await. Unlike most kinds, this one returns the
            // awaited value rather than Unit, both directly and through branch 1.
            1 -> {
                // Kind 1 starts an async job on the scope in subject, touches the target's view,
                // then awaits the job.
                val request = payload as ImageRequest
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The scope is the receiver that create stored in subject. The async job
                        // is therefore a child of that scope and is cancelled with it.
                        val scope = subject as CoroutineScope
                        val dispatcher = Dispatchers.Main.immediate
                        val loader = extra as ImageLoader
                        // Dispatchers.Main.immediate runs the job without a redispatch when the
                        // caller is already on the main thread. The job body is the block built by
                        // d.h_2 from the loader and the request.
                        val deferred = scope.async(dispatcher, block = d.h_2(loader, request, null, 1))
                        val target = request.target
                        if (target is ViewTarget<*>) {
                            s.g_2.c(target.view).b()
                        }
                        // Label 1 is set before the await so that the awaited value comes back
                        // through branch 1.
                        label = 1
                        // If the job has already finished, await returns its value here and that
                        // value is returned directly. Otherwise COROUTINE_SUSPENDED is returned.
                        call { deferred.await() }
                    }
                    // Returns the awaited value. If the job failed or was cancelled, its exception
                    // is rethrown instead.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // The lifecycle kinds (2–4, 6–13, 15, 18, 20–23 and 26–29) cast subject to the owner
            // and build a block from payload and extra. They then hand that block to
            // repeatOnLifecycle at STARTED. The block is run each time the owner reaches STARTED
            // and cancelled when it drops below STARTED.
            2 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as V9
                    val block = d_2(payload as StateFlow<Any?>, null, extra as V9, 14)
                    label = 1
                    // Returns COROUTINE_SUSPENDED while the lifecycle loop runs. Once
                    // repeatOnLifecycle returns, the block resumes in branch 1.
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    // A failure from repeatOnLifecycle or from its block surfaces here.
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Same lifecycle pattern as kind 2, with a plain Flow and d_2's last argument 16.
            3 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as u4
                    val block = d_2(payload as Flow<Any?>, null, extra as u4, 16)
                    label = 1
                    // The owner is subject, cast to u4. It also reaches d_2 through extra, which
                    // create casts to u4 as well.
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Same pattern again. Here the extra value, cast to Z0_2, differs in type from the
            // owner, cast to Af.
            4 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as Af
                    val block = d_2(payload as Flow<Any?>, null, extra as Z0_2, 15)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Kind 5 may first post one event, then calls Ec.g. A null result posts Xe.a and ends
            // the block; a non-null result is passed to outer.i.x on Dispatchers.IO.
            5 -> {
                val outer = subject as Ec
                // Every event this kind posts goes through outer.g, cast to O2_2.
                val events = outer.g
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The D4 event is posted only when h returns a list of exactly one
                        // element. For example, a size of 0, a size of 2 or a null list posts
                        // nothing.
                        val list = (outer.c_2 as Jb).h()
                        if (list != null && list.size == 1) {
                            val event = D4(b0_2())
                            (events as O2_2).b(event)
                        }
                        label = 1
                        // Label 1 is set first so that a suspended Ec.g delivers its value through
                        // branch 1 into the shared code below.
                        response = Ec.g(outer, payload as checkout.spay.K_2, extra as o8, this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // The resumed value becomes response and falls through to the same null check
                    // that the direct path uses.
                    1 -> response = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A response that is null, or that is not a Re, fails here: null takes the branch
                // below, and any other type throws ClassCastException.
                val re = response as Re?
                if (re == null) {
                    // The null case writes two fixed messages through I3.d_2.a, then posts Xe.a
                    // and ends with Unit without calling the handler.
                    val log = I3.d_2.a
                    log.k("ELSE BRANCH ERROR")
                    log.b("Unpredictable case")
                    (events as O2_2).b(Xe.a)
                    return Unit
                }
                // Label 2 is set before the handler call; its result is dropped in branch 2, which
                // returns Unit.
                val handler = outer.i
                label = 2
                val res = handler.x(re, Dispatchers.IO, this)
                if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            // Lifecycle kind whose payload is a MutableStateFlow; d_2 receives 22 and the owner
            // again as extra.
            6 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as jb
                    val block = d_2(payload as MutableStateFlow<Any?>, null, extra as jb, 22)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Lifecycle kind with an e5 owner and a d6 extra; d_2 receives 19.
            7 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as e5
                    val block = d_2(payload as StateFlow<Any?>, null, extra as d6, 19)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Lifecycle kind with the owner repeated as extra; d_2 receives 20.
            8 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as ic
                    val block = d_2(payload as StateFlow<Any?>, null, extra as ic, 20)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Lifecycle kind with a Bc owner and a Wd extra; d_2 receives 21. Kind 23 uses the
            // same types with Sb.
            9 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as Bc
                    val block = d_2(payload as StateFlow<Any?>, null, extra as Wd, 21)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Lifecycle kind with a vc owner and an e8 extra; d_2 receives 24.
            10 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as vc
                    val block = d_2(payload as Flow<Any?>, null, extra as e8, 24)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Lifecycle kind with a MutableStateFlow payload and the owner as extra; d_2 receives
            // 23.
            11 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as X7
                    val block = d_2(payload as MutableStateFlow<Any?>, null, extra as X7, 23)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Lifecycle kind with a plain Flow and the owner as extra; d_2 receives 25.
            12 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as Ac
                    val block = d_2(payload as Flow<Any?>, null, extra as Ac, 25)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Lifecycle kind with a plain Flow and the owner as extra; d_2 receives 26.
            13 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as ld
                    val block = d_2(payload as Flow<Any?>, null, extra as ld, 26)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Kind 14 counts attempts on outer.k, which every kind-14 block over the same outer
            // shares. It then calls q and, after q, waits until cancelled.
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val outer = subject as Kc
                        // Traced: k equal to 0, 1 or 2 goes on and becomes 1, 2 or 3. The next
                        // call with k equal to 3 returns m8(te.e) as the block's result without
                        // calling q.
                        val attempts = outer.k
                        // Gives up after three attempts.
                        if (attempts >= 3) {
                            return m8(te.e)
                        }
                        // The count is raised before q runs, so an attempt counts even if q throws
                        // or is cancelled.
                        outer.k = attempts + 1
                        label = 1
                        // q receives the F5 payload and the collector held in extra, with this
                        // block as its continuation.
                        if (outer.q(payload as F5, extra as FlowCollector<Any?>, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Rethrows a failure from q; on success control falls through to the wait
                    // below.
                    1 -> result.getOrThrow()
                    2 -> {
                        // A cancellation resumes this branch with a failure, so getOrThrow
                        // rethrows that CancellationException before the next line is reached.
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After q completes, the block waits in awaitCancellation and reports suspension. If
                // it is resumed, branch 2 throws KotlinNothingValueException, so this kind never ends with a normal
                // value once q has run.
                label = 2
                // The call's return value is ignored, and COROUTINE_SUSPENDED is returned in every
                // case.
                call { awaitCancellation() }
                COROUTINE_SUSPENDED
            }
            // Lifecycle kind with a StateFlow payload and the owner as extra; d_2 receives 27.
            15 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as zd
                    val block = d_2(payload as StateFlow<Any?>, null, extra as zd, 27)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Kinds 16, 17 and 19 build a collector from payload and extra and pass it to flow.collect.
            // The block ends with Unit once that call returns or resumes.
            16 -> when (label) {
                // Unlike the lifecycle kinds, this collection starts at once and is not tied to
                // any lifecycle state.
                0 -> {
                    result.getOrThrow()
                    val flow = subject as Flow<Any?>
                    // The collector is an l6 built from the Z0_2 payload, the Context and the
                    // value 1. Collect returns only when the flow completes, or throws when it
                    // fails or is cancelled.
                    val collector = l6(payload as Z0_2, extra as Context, 1)
                    label = 1
                    val res = call { flow.collect(collector) }
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            17 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = subject as Flow<Any?>
                    // The collector is an r0 built with 8, the K7 payload and the Context.
                    val collector = r0(8, payload as K7, extra as Context)
                    label = 1
                    val res = call { flow.collect(collector) }
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // First of the lifecycle kinds that build their block with Sb instead of d_2; Sb's
            // last argument here is 0.
            18 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as F1_2
                    val block = Sb(payload as Flow<Any?>, null, extra as E7, 0)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            19 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val flow = subject as Flow<Any?>
                    // Same as kind 17, except r0 receives 7 and the H5 payload.
                    val collector = r0(7, payload as H5, extra as Context)
                    label = 1
                    val res = call { flow.collect(collector) }
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Sb lifecycle kind with the owner as extra and 1 as Sb's last argument.
            20 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as v8
                    val block = Sb(payload as Flow<Any?>, null, extra as v8, 1)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Sb lifecycle kind with a gf owner, a K7 extra and 2 as Sb's last argument.
            21 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as gf
                    val block = Sb(payload as Flow<Any?>, null, extra as K7, 2)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Sb lifecycle kind with a jb owner; kind 22 differs from kind 6 in using Sb with 4
            // and a plain Flow.
            22 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as jb
                    val block = Sb(payload as Flow<Any?>, null, extra as jb, 4)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Sb lifecycle kind with a Bc owner and a Wd extra, and 5 as Sb's last argument.
            23 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as Bc
                    val block = Sb(payload as Flow<Any?>, null, extra as Wd, 5)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Kind 24 fetches an ip value on the IO dispatcher, builds a payment order request
            // around it and sends that request through owner.f.
            24 -> {
                val owner = payload as R6
                val key: String
                val ip: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // owner.j is the only input to the g.f_2 block that withContext runs.
                        val source = owner.j
                        key = "ip"
                        // Subject stores the key across the suspension, because locals do not
                        // survive a return of COROUTINE_SUSPENDED; branch 1 reads it back.
                        subject = "ip"
                        label = 1
                        // The lookup runs on Dispatchers.IO through withContext. Its value becomes ip
                        // either here or in branch 1.
                        ip = call { withContext(Dispatchers.IO, g.f_2(source, null, 7)) }
                        // When the lookup completes without suspending, ip already holds its value
                        // and control falls through to the request building below.
                        if (ip === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        // Restores the key saved before suspending. It is always the literal "ip".
                        key = subject as String
                        // The lookup's value may be null; mapOf accepts a null value.
                        ip = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val deviceInfo = mapOf(key to ip)
                val data = owner.m()
                // extra is the string passed in at construction. It becomes the fourth constructor
                // argument of the request body.
                val extraValue = extra as String
                val repository = owner.f
                val session = owner.l
                val settings = owner.c
                // apiKey and merchantLogin switch on the same Xb.isTagEnabled check. When it is true both
                // come from BnplPaymentData.bnplPaymentData, and otherwise both come from data.
                val apiKey = if (Xb.isTagEnabled(session, kc.BNPL, k1_2.BY_USER)) {
                    BnplPaymentData.bnplPaymentData.apiKey
                } else {
                    data.authorization
                }
                val merchantLogin = if (Xb.isTagEnabled(session, kc.BNPL, k1_2.BY_USER)) {
                    BnplPaymentData.bnplPaymentData.merchantLogin
                } else {
                    data.merchantLogin
                }
                // A random UUID has 36 characters including four hyphens. Removing the hyphens
                // leaves 32 hex characters; for example, 123e4567-e89b-12d3-a456-426614174000
                // becomes 123e4567e89b12d3a456426614174000.
                val requestId = UUID.randomUUID().toString().replace("-", "")
                // Jb.l wins whenever it is non-null; data.orderId is used only when it is null.
                val orderId = (settings as Jb).l ?: data.orderId
                val body = PaymentOrderRequestBody(
                    requestId,
                    merchantLogin,
                    orderId,
                    extraValue,
                    deviceInfo = deviceInfo
                )
                // A null apiKey from the chosen source throws NullPointerException here, before
                // the repository is called.
                val request = y9(apiKey!!, body)
                // Data is kept in subject across the last suspension; branch 2 does not read it
                // back.
                subject = data
                label = 2
                // The repository's result is not used. Whether it returns at once or resumes
                // branch 2, the block ends with Unit.
                val res = repository.d(request, Dispatchers.IO, this)
                if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            // Kind 25 repeats kind 14's logic, but counts on outer.h and passes a y9 payload to q.
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val outer = subject as c0_2
                        // Traced: h equal to 0, 1 or 2 proceeds and is incremented. When h is 3 or
                        // more, m8(te.e) is returned without calling q.
                        val attempts = outer.h
                        // Gives up after three attempts.
                        if (attempts >= 3) {
                            return m8(te.e)
                        }
                        // As in kind 14, the increment comes before q, so a failing q still uses
                        // up an attempt.
                        outer.h = attempts + 1
                        label = 1
                        // q receives the y9 request and the collector from extra, with this block
                        // as its continuation.
                        if (outer.q(payload as y9, extra as FlowCollector<Any?>, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // On success, control falls through to the wait; a failure from q is rethrown
                    // here.
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // As in kind 14, the block suspends in awaitCancellation and throws KotlinNothingValueException if
                // resumed.
                label = 2
                // awaitCancellation's own return value is ignored; the block reports suspension
                // below in all cases.
                call { awaitCancellation() }
                COROUTINE_SUSPENDED
            }
            // Sb lifecycle kind with the owner as extra and 8 as Sb's last argument.
            26 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as w1_2
                    val block = Sb(payload as Flow<Any?>, null, extra as w1_2, 8)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Sb lifecycle kind over a StateFlow, with the owner as extra and 7 as Sb's last
            // argument.
            27 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as e5
                    val block = Sb(payload as StateFlow<Any?>, null, extra as e5, 7)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Sb lifecycle kind with the owner as extra and 9 as Sb's last argument.
            28 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val owner = subject as y1_2
                    val block = Sb(payload as Flow<Any?>, null, extra as y1_2, 9)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> when (label) {
                // Any kind not matched above runs here as kind 29: a d_2 block over a StateFlow
                // with 3 as its last argument. create builds the same kind for any unlisted value.
                0 -> {
                    result.getOrThrow()
                    val owner = subject as F1_2
                    val block = d_2(payload as StateFlow<Any?>, null, extra as F1_2, 3)
                    label = 1
                    val res = RepeatOnLifecycleKt.a(owner, Lifecycle.State.STARTED, block, this)
                    if (res === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}

/** Runs a suspend call with [this] block as its continuation, as the compiled lambda's calls did. */
private fun FlowBlock.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

/** repeatOnLifecycle called with an explicit continuation, the form the compiled lambda calls it in. */
private object RepeatOnLifecycleKt {
    // Wraps repeatOnLifecycle in a suspend lambda started on the caller's continuation. The call
    // returns COROUTINE_SUSPENDED while the loop runs. When repeatOnLifecycle returns, which
    // happens once the owner reaches DESTROYED, the continuation resumes with Unit.
    fun a(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit, completion: Continuation<*>): Any? =
        suspend { owner.repeatOnLifecycle(state, block) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
