/*
 * Packs many small suspend bodies into one function object: the constructor stores a receiver and
 * an integer branch, and invoke switches on the branch, casts the receiver to the type that branch
 * expects and runs that body. A receiver of the wrong type fails with a ClassCastException at the
 * cast. Several branches wait a fixed delay before acting. Since invoke returns Unit, each
 * branch's effect shows only through posted events, emitted screen modes or assigned state values.
 * Branch numbers 0 to 19 are matched explicitly, and any other number falls to the bring-into-view
 * body.
 */
package payment.flow

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.SheetState
import androidx.compose.runtime.snapshotFlow
import dispatch.DispatcherHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import lambdas.ReadLambda
import checkout.spay.ActionMarker
import checkout.spay.BaseSPayViewModel2
import checkout.spay.BnplPaymentCoroutine
import checkout.spay.DenyBlockState
import checkout.spay.DenyState
import checkout.spay.DispatcherKey
import checkout.spay.FlowLambda
import checkout.spay.ForwardingCollector
import checkout.spay.HandlePayResult
import checkout.spay.HostActivity
import checkout.spay.ScreenModeMapper
import checkout.spay.MissingMerchantDataException
import checkout.spay.NeutralState
import checkout.spay.OtpReviewState
import checkout.spay.PartsEvents
import checkout.spay.PartsPayViewModel
import checkout.spay.PayError
import checkout.spay.PaymentDataHolder
import checkout.spay.PaymentOptionArgs
import checkout.spay.PaymentSession
import checkout.spay.PaymentStateCollector
import checkout.spay.PaymentStateObserver
import checkout.spay.PaymentViewModel
import checkout.spay.PermissionType
import checkout.spay.ProfileViewModel
import checkout.spay.ReviewHintState
import checkout.spay.RevokeCallback
import checkout.spay.RevokeRefreshTokenParams
import checkout.spay.SPayInitViewModel
import checkout.spay.ScreenCommand
import checkout.spay.ScreenMode
import checkout.spay.SdkAuthRequested
import checkout.spay.ShowPartsEvent
import checkout.spay.SwitchLambda
import checkout.spay.WebViewFragment2
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.FakeBankAuthData
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.response.ErrorEntity
import transforms.TransformLambda

/**
 * Runs one of several coroutine bodies against [receiver]; [branch] selects which one.
 */
class PaymentFlowCoroutine(
	private val receiver: Any?,
	private val branch: Int,
) : suspend (CoroutineScope) -> Unit {

	/** The form the SDK builds it by, with the (unused) continuation of a compiled suspend lambda. */
	constructor(receiver: Any?, continuation: Continuation<*>?, branch: Int) : this(receiver, branch)

	/**
	 * Every branch works only on the receiver and does not read scope. The branch suspends at
	 * delay, collect, emit and the called suspend functions, so cancelling the caller stops it at
	 * those points.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		when (branch) {
			0 -> {
				receiver as ButtonClickListener
				// snapshotFlow reruns the read lambda whenever the snapshot state it reads changes
				// and emits only distinct results, and each result is transformed before it
				// reaches the click listener collector.
				val flow = snapshotFlow(ReadLambda(receiver, 22)).map(TransformLambda(receiver, null, 2))
				flow.collect(FortuneFragmentClickListener(receiver))
			}

			1 -> {
				(receiver as PermissionType).run()
			}

			2 -> {
				receiver as SPayInitViewModel
				// The action runs only when both the holder and its action are non-null; otherwise
				// the branch does nothing.
				receiver.actionHolder?.action?.invoke()
			}

			3 -> {
				receiver as RedirectActivity
				// Waits half a second before asking the bank authenticator, then posts exactly one
				// event: an SBOL auth request carrying the returned auth data on success, or a pay
				// result wrapping an unknown error otherwise.
				delay(500L)

				val bankAuthResult = receiver.bankAuthenticator.authenticate(receiver, 1)

				val eventSink = receiver.viewModel.eventSink
				if (bankAuthResult.isSuccess) {
					eventSink.post(SdkAuthRequested(bankAuthResult.authData, SdkAuthRequestBody.AuthMethod.SBOL))
				} else {
					eventSink.post(HandlePayResult(PayError(ErrorEntity.Unknown)))
				}
			}

			4 -> {
				val step0 = receiver as BnplPaymentCoroutine
				step0.block()
			}

			5 -> {
				(receiver as SwitchLambda).run()
			}

			6 -> {
				(receiver as PaymentDataHolder).load()
			}

			7 -> {
				receiver as PaymentViewModel
				receiver.actionHolder?.action?.invoke()
			}

			8 -> {
				receiver as ProfileViewModel
				// When no session id response or data is stored, state and nonce become null, and
				// the fake auth data is still assigned.
				val body = receiver.sessionSource.storage.sessionIdResponse?.data

				val params = FakeBankAuthData(
					true,
					body?.state,
					body?.nonce,
					"E9604229-C3CC-D584-070A-DE59D36A78C3",
				)
				receiver.fakeBankAuthData.value = params
			}

			9 -> {
				val observer = receiver as PaymentStateObserver
				// Collecting a state flow never completes.
				observer.stateStore.state.collect(PaymentStateCollector(observer, 18))
			}

			10 -> {
				receiver as PaymentOptionArgs
				// Without merchant data the branch throws before anything is revoked; otherwise
				// that data's authorization is revoked through the use case, with Dispatchers.IO
				// passed along.
				val merchantData = receiver.repository.merchantData
					?: throw MissingMerchantDataException
				val authorization = merchantData.authorization
				receiver.useCase.execute(
					RevokeRefreshTokenParams(authorization, RevokeCallback(receiver, 7)),
					Dispatchers.IO,
				)
			}

			11 -> {
				// Waits 350 ms, so the decision below uses repository values as they stand after
				// the wait.
				delay(350L)

				val viewModel = receiver as PartsPayViewModel
				val eventSink = viewModel.eventSink
				val repository = viewModel.repository
				val partsOnly = repository.payStrategyState.value == PayStrategy.PayWithPartsOnly
				// Trace: with PayWithPartsOnly, the else path posts PartsEvents.initial and leaves
				// payStrategy alone. With another strategy and scenario BNPL, it first sets
				// payStrategy to PartsStartPay. With another strategy and any other scenario, it
				// posts ShowPartsEvent with false.
				val event = if (!partsOnly && repository.helperScenario != HelperScenario.BNPL) {
					ShowPartsEvent(viewModel.partsInfo, false)
				} else {
					if (!partsOnly) {
						repository.payStrategy.value = PayStrategy.PartsStartPay
					}
					PartsEvents.initial
				}
				eventSink.post(event)
			}

			12 -> {
				(receiver as PaymentSession).start()
			}

			13 -> {
				val imageLoad = receiver as ScreenModeMapper
				val mode = imageLoad.mode
				// Each deny or review state maps to one ScreenMode emitted on mode, while
				// NeutralState and any other state emit nothing.
				when (val state = imageLoad.stateHolder.state) {
					is DenyBlockState -> mode.emit(ScreenMode.DENY_BLOCK_MODE)
					is DenyState -> mode.emit(ScreenMode.DENY_MODE)
					is OtpReviewState -> mode.emit(ScreenMode.OTP_REVIEW_MODE)
					is ReviewHintState -> mode.emit(ScreenMode.REVIEW_HINT_MODE)
					NeutralState -> Unit
					else -> Unit
				}
			}

			14 -> {
				// After two seconds the result of Z0 is cast to HostActivity and handed a new
				// ScreenCommand, and the cast throws for any other result.
				delay(2000L)
				((receiver as WebViewFragment2).Z0() as HostActivity).handle(ScreenCommand())
			}

			15 -> {
				receiver as BaseSPayViewModel2
				delay(300L)
				val mut = receiver.selection
				// Both the selection's current value and a mutable copy of it are passed, and the
				// returned value replaces the selection.
				mut.value = A3.e_2.x(mut.value, mut.value.toMutableList())
			}

			16 -> {
				(receiver as DispatcherKey).dispatch()
			}

			17 -> {
				(receiver as ActionMarker).collect()
			}

			18 -> {
				receiver as DispatcherHolder
				// The channel flow built from the source's lambda is buffered with SUSPEND
				// overflow, so a full buffer makes the producer wait rather than drop values.
				val source = channelFlow(
					FlowLambda(receiver.source, null, 17),
				).buffer(
					-2,
					BufferOverflow.SUSPEND,
				)
				// Everything upstream of flowOn, the source included, runs on Dispatchers.Default,
				// while collection through the forwarding collector stays in the caller's context.
				ActionMarker(8, source, receiver)
					.flowOn(Dispatchers.Default)
					.collect(ForwardingCollector(FlowCollector { }, FlowLambda(receiver, null, 16)))
			}

			19 -> {
				(receiver as SheetState).hide()
			}

			else -> {
				// After 300 ms the requester is asked to bring its item into view with a null
				// rect, and every unlisted branch number ends here.
				delay(300L)

				val requester = receiver as BringIntoViewRequester
				requester.bringIntoView(null)
			}
		}
	}
}

/** The switch lambda's body, under the name the branch runs it by. */
private fun SwitchLambda.run() = invoke()
