/*
 * Runs one suspend call chosen by kind as a single-argument coroutine lambda, handing itself to
 * that call as the continuation. invoke makes a fresh copy through create and starts it with a
 * successful Unit result. invokeSuspend casts owner, input and params to the types that kind
 * needs, sets label and starts the call through the private helpers below. Those helpers wrap
 * startCoroutineUninterceptedOrReturn, so a call either returns at once or returns
 * COROUTINE_SUSPENDED and later resumes this lambda, which re-enters invokeSuspend with the label
 * it saved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package checkout.spay

import conditions.Conditions
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.PaymentInstrument
import spay.sdk.domain.model.request.BindingSessionIdRequestBody
import spay.sdk.domain.model.request.PayBindingOtpRequestBody
import kotlin.coroutines.CoroutineContext

/**
 * owner is the receiver of the chosen call, input its main argument and params the extra value it
 * gets. kind picks the branch of invokeSuspend and is copied unchanged into every instance that
 * create builds. The arity 1 given to SuspendLambda matches the single completion argument that
 * invoke takes.
 */
class PaymentFlowContinuation(
    val owner: Any?,
    val input: Any?,
    val params: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(1, completion), (Any?) -> Any? {
    /**
     * Resume state of the state machine: 0 before the first entry, 1 once the first suspend call
     * has been started, and 2 only in the default branch once its second call has been started.
     */
    var label = 0

    /**
     * The new instance starts with label 0, so each invoke runs a fresh state machine and leaves
     * this instance's label untouched.
     */
    override fun create(completion: Continuation<*>) =
        PaymentFlowContinuation(owner, input, params, completion as Continuation<Any?>, kind)

    /**
     * The single argument is the caller's continuation, not a value. The run starts with
     * Result.success(Unit), so the getOrThrow calls on first entry do not throw.
     */
    override fun invoke(completion: Any?) =
        (create(completion as Continuation<*>) as PaymentFlowContinuation).invokeSuspend(Result.success(Unit))

    // Passes a suspension through, otherwise the lambda completes with Unit.
    private fun suspendedOrUnit(value: Any?): Any? =
        if (value === COROUTINE_SUSPENDED) value else Unit

    /**
     * Entered once from invoke, then again each time a suspended call resumes this lambda with its
     * outcome in result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kinds 0..18 have a single suspension point: resuming only finishes the lambda.
        if (kind in 0..18 && label != 0) {
            // Kinds 0 to 18 never set label to 2, so any label other than 1 here means the lambda
            // was resumed without being started.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Rethrows a failure from the suspended call so that it reaches the completion. A
            // success value is dropped, and these kinds finish with Unit.
            result.getOrThrow()
            return Unit
        }
        // Each branch returns COROUTINE_SUSPENDED when its call will resume this lambda later.
        // Otherwise it returns the lambda's final result, which is Unit for kinds 0 to 18.
        return when (kind) {
            0 -> {
                result.getOrThrow()
                // label is set before the call is started. If the call suspends and later resumes,
                // the check at the top sees 1 and finishes; without it the resumption would start
                // the same call a second time.
                label = 1
                suspendedOrUnit(
                    (owner as EventDispatcher)
                        .dispatch(input as DispatchEvent, params as Emitter, this)
                )
            }
            1 -> {
                result.getOrThrow()
                label = 1
                suspendedOrUnit(
                    (owner as LinkClickListener)
                        .handle(input as PayBindingOtpRequestBody, params as Emitter, this)
                )
            }
            2 -> {
                result.getOrThrow()
                label = 1
                suspendedOrUnit(
                    (owner as LinkClickListener)
                        .handle(input as ClickEvent, params as Emitter, this)
                )
            }
            3 -> {
                result.getOrThrow()
                label = 1
                // Only builds the BlockTask and hands it to suspendedOrUnit. A newly built object
                // is never the suspension marker, so this kind returns Unit in this same
                // invocation.
                suspendedOrUnit(BlockTask(InputBlock(owner as PrimaryBlockSource, input as BlockInput, params as Emitter, null)))
            }
            4 -> {
                result.getOrThrow()
                label = 1
                suspendedOrUnit(
                    (owner as FlowHandler)
                        .handle(input as GetSdkAuthUseCaseRequestParams, params as Emitter, this)
                )
            }
            5 -> {
                result.getOrThrow()
                label = 1
                suspendedOrUnit(
                    (owner as OptionHandler)
                        .handle(input as OptionEvent, params as Emitter, this)
                )
            }
            6 -> {
                result.getOrThrow()
                label = 1
                suspendedOrUnit(
                    (owner as PaymentFlowHandler)
                        .handle(input as GetPaymentOrderParams, params as Emitter, this)
                )
            }
            7 -> {
                result.getOrThrow()
                label = 1
                suspendedOrUnit(
                    (owner as StepHandler)
                        .handle(input as StepEvent, params as Emitter, this)
                )
            }
            8 -> {
                result.getOrThrow()
                label = 1
                // The helper for this overload casts params to a FlowCollector, so this kind needs
                // a collector, not a coroutine context.
                suspendedOrUnit(
                    (owner as LinkClickListener)
                        .handle(input as ConfirmBindingOtpCodeUseCaseRequestParams, params as Emitter, this)
                )
            }
            9 -> {
                result.getOrThrow()
                label = 1
                suspendedOrUnit(
                    (owner as BindingSessionIdHandler)
                        .handle(input as BindingSessionIdRequestBody, params as Emitter, this)
                )
            }
            10 -> {
                result.getOrThrow()
                label = 1
                // As in kind 3, the task is only built, so this kind finishes with Unit at once.
                suspendedOrUnit(BlockTask(RequestBlock(owner as PrimaryBlockSource, input as BlockRequest, params as Emitter, null)))
            }
            11 -> {
                result.getOrThrow()
                label = 1
                suspendedOrUnit(
                    (owner as LinkClickListener)
                        .handle(input as ClickCommand, params as Emitter, this)
                )
            }
            12 -> {
                result.getOrThrow()
                label = 1
                suspendedOrUnit(
                    (owner as LinkClickListener)
                        .handle(input as ClickRequest, params as Emitter, this)
                )
            }
            13 -> {
                result.getOrThrow()
                label = 1
                suspendedOrUnit(BlockTask(SecondaryInputBlock(owner as SecondaryBlockSource, input as BlockInput, params as Emitter, null)))
            }
            14 -> {
                result.getOrThrow()
                label = 1
                suspendedOrUnit(
                    (owner as LinkClickListener)
                        .handle(input as CreateBindingOtpParams, params as Emitter, this)
                )
            }
            15 -> {
                // The casts run before getOrThrow, so input or owner of the wrong type throws
                // ClassCastException even on the first entry.
                val selected = input as BankCardPaymentOption
                val processor = owner as ru.evtatia.sdk.kassa.payments.paymentOptionList.s_2
                result.getOrThrow()
                val action = processor.b
                // The tokenize value gets the option's id, two false flags, params, whatever the
                // processor's i returns for this option, and null. It is wrapped in f_2 and passed
                // to the processor's b.
                val event = ru.evtatia.sdk.kassa.payments.paymentOptionList.f_2(
                    ru.evtatia.sdk.kassa.payments.payment.tokenize.j_2(
                        selected.id,
                        false,
                        params as ru.evtatia.sdk.kassa.payments.model.i_2,
                        false,
                        processor.i.invoke(selected) as ru.evtatia.sdk.kassa.payments.model.T,
                        null
                    )
                )
                label = 1
                val step = action.invoke(event, this)
                suspendedOrUnit(step)
            }
            16 -> {
                result.getOrThrow()
                val action = (owner as ru.evtatia.sdk.kassa.payments.paymentOptionList.s_2).b
                val instruments = (input as BankCardPaymentOption).paymentInstruments as List<PaymentInstrument>
                val binding = params as ru.evtatia.sdk.kassa.payments.paymentOptionList.d0_2
                // first throws NoSuchElementException when no instrument's a equals the binding's
                // b. That happens before label is set, so the exception leaves invokeSuspend and
                // label stays 0.
                val selected = instruments.first {
                    it.a == binding.b
                }
                label = 1
                val step = action.invoke(
                    ru.evtatia.sdk.kassa.payments.paymentOptionList.h_2(selected),
                    this
                )
                suspendedOrUnit(step)
            }
            17 -> {
                result.getOrThrow()
                val action = (owner as ru.evtatia.sdk.kassa.payments.paymentOptionList.s_2).b
                val option = input as ru.evtatia.sdk.kassa.payments.paymentOptionList.h0_2
                // The event carries the option's a and c, a null second argument, and a
                // Conditions.holds check on a value read from the builder's current state.
                val event = ru.evtatia.sdk.kassa.payments.paymentOptionList.e_2(
                    option.a,
                    null,
                    option.c,
                    Conditions.holds(
                        ((params as ru.evtatia.sdk.march.OutBuilder<*, *>).state as ru.evtatia.sdk.kassa.payments.paymentOptionList.l_2).b.b()
                    )
                )
                label = 1
                val step = action.invoke(event, this)
                suspendedOrUnit(step)
            }
            18 -> {
                result.getOrThrow()
                // The owner's c is cast to a suspend function of one argument so that the invoke
                // operator below can start it with this lambda as its continuation.
                val action = (owner as ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.b).c as SuspendAction
                val amount: Amount = (input as ru.evtatia.sdk.kassa.payments.tokenize.g_2).a
                // The flag is read from the builder's state on this entry and goes into n_2
                // together with the amount.
                val flag = ((params as ru.evtatia.sdk.march.OutBuilder<*, *>).state as ru.evtatia.sdk.kassa.payments.tokenize.r_2).a.a()
                label = 1
                val step = action.invoke(
                    ru.evtatia.sdk.kassa.payments.tokenize.n_2(amount, flag),
                    this
                )
                suspendedOrUnit(step)
            }
            else -> {
                // Unlike kinds 0 to 18, this branch has two suspension points and returns the
                // second call's result instead of Unit.
                val auth = owner as ru.evtatia.sdk.kassa.payments.userAuth.b
                when (label) {
                    // First entry. If the call to the companion a suspends, its resumption arrives
                    // here with label 1.
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        val step = ru.evtatia.sdk.kassa.payments.userAuth.b.a(
                            auth,
                            input as ru.evtatia.sdk.kassa.payments.userAuth.j_2,
                            this
                        )
                        if (step === COROUTINE_SUSPENDED) {
                            return step
                        }
                    }
                    // Resumed after the first call: a failure is rethrown and a success value is
                    // dropped, then control falls through to the second call.
                    1 -> result.getOrThrow()
                    // Resumed after the second call: its value becomes the lambda's result.
                    2 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val action = auth.a
                // The builder state is read only after the first call has finished, so the action
                // gets whatever the state holds at that moment.
                val state = (params as ru.evtatia.sdk.march.OutBuilder<*, *>).state
                label = 2
                // The action's return is passed up as it is, whether that is COROUTINE_SUSPENDED
                // or a finished value.
                return action.invoke(state, this)
            }
        }
    }
}

/**
 * R8 merged into one type what these calls hand on as params: the flow collector the binding use
 * cases emit to, or the coroutine context the other use cases run in. Each call casts it to what
 * its use case takes.
 */
private typealias Emitter = Any?

/** An action of the payment SDK's processors: a suspend function of one argument. */
private typealias SuspendAction = suspend (Any?) -> Any?

// The calls above pass this lambda by hand as the continuation of the suspend call they make. Each
// function below makes that call with the given continuation and returns what it returns: the
// result, or COROUTINE_SUSPENDED when it resumes the continuation later.
private fun callWith(continuation: Continuation<Any?>, call: suspend () -> Any?): Any? =
    call.startCoroutineUninterceptedOrReturn(continuation)

/**
 * Lets the branches write action.invoke(event, this) to start a suspend function value with this
 * lambda as its continuation.
 */
private operator fun <A> (suspend (A) -> Any?).invoke(value: A, continuation: Continuation<Any?>): Any? =
    callWith(continuation) { this(value) }

private fun EventDispatcher.dispatch(event: DispatchEvent, emitter: Emitter, continuation: Continuation<Any?>) =
    callWith(continuation) { dispatch(event) }

private fun LinkClickListener.handle(body: PayBindingOtpRequestBody, emitter: Emitter, continuation: Continuation<Any?>) =
    callWith(continuation) { handle(body, emitter) }

private fun LinkClickListener.handle(event: ClickEvent, emitter: Emitter, continuation: Continuation<Any?>) =
    callWith(continuation) { handle(event, emitter) }

private fun LinkClickListener.handle(command: ClickCommand, emitter: Emitter, continuation: Continuation<Any?>) =
    callWith(continuation) { handle(command, emitter) }

private fun LinkClickListener.handle(request: ClickRequest, emitter: Emitter, continuation: Continuation<Any?>) =
    callWith(continuation) { handle(request, emitter) }

/**
 * Casts the emitter to a FlowCollector before the call. If a coroutine context is passed here
 * instead, it throws ClassCastException.
 */
private fun LinkClickListener.handle(
    params: ConfirmBindingOtpCodeUseCaseRequestParams,
    emitter: Emitter,
    continuation: Continuation<Any?>,
) = callWith(continuation) { confirmBindingOtpCoroutine(this, params, emitter as FlowCollector<*>) }

private fun LinkClickListener.handle(params: CreateBindingOtpParams, emitter: Emitter, continuation: Continuation<Any?>) =
    callWith(continuation) { createBindingOtpAction(this, params, emitter as FlowCollector<*>) }

/**
 * This helper, and the next two, cast the emitter to a CoroutineContext, so these kinds need a
 * context in params.
 */
private fun FlowHandler.handle(params: GetSdkAuthUseCaseRequestParams, emitter: Emitter, continuation: Continuation<Any?>) =
    callWith(continuation) { handle(params, emitter as CoroutineContext) }

private fun PaymentFlowHandler.handle(params: GetPaymentOrderParams, emitter: Emitter, continuation: Continuation<Any?>) =
    callWith(continuation) { execute(params, emitter as CoroutineContext) }

private fun BindingSessionIdHandler.handle(
    body: BindingSessionIdRequestBody,
    emitter: Emitter,
    continuation: Continuation<Any?>,
) = callWith(continuation) { execute(body, emitter as CoroutineContext) }

private fun OptionHandler.handle(event: OptionEvent, emitter: Emitter, continuation: Continuation<Any?>) =
    callWith(continuation) { handle(event, emitter) }

private fun StepHandler.handle(event: StepEvent, emitter: Emitter, continuation: Continuation<Any?>) =
    callWith(continuation) { handle(event, emitter) }

/**
 * Extension on the companion so that the default branch can call a with the auth instance, the
 * request and this lambda as the continuation.
 */
private fun ru.evtatia.sdk.kassa.payments.userAuth.b.Companion.a(
    auth: ru.evtatia.sdk.kassa.payments.userAuth.b,
    request: ru.evtatia.sdk.kassa.payments.userAuth.j_2,
    continuation: Continuation<Any?>,
) = callWith(continuation) { a(auth, request) }
