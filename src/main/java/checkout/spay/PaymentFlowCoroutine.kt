/*
 * Packs several suspend blocks into one function object, with caseIndex choosing the body and four
 * slots holding its inputs. Each constructor fixes or accepts the case and decides which slot gets
 * which argument, and invoke casts the slots back, so slot order must agree between constructor
 * and branch. Case 10 drives a shared state flow by spawning case-9 instances that react to
 * sharing commands.
 */
package checkout.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Suspend blocks selected by [caseIndex]: cases 0-8 collect screen state while the owner is
 * started, cases 9 and 10 feed an upstream flow into a shared state flow, the last one runs a
 * block in another context and then receives from a channel.
 */
class PaymentFlowCoroutine private constructor(
    val caseIndex: Int,
    val savedValue: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Leaves savedValue null, which suits case 9 and the last case, since neither reads it. Cases
     * 0 to 8 and case 10 cast savedValue, so they need one of the other constructors.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(caseIndex, null, firstArg, secondArg, thirdArg)

    /**
     * Puts the owner in savedValue and the flow in firstArg, the layout that cases 1, 2 and 4 to 8
     * read.
     */
    constructor(owner: LifecycleScreen, flow: Flow<*>, secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(caseIndex, owner, flow, secondArg, thirdArg)

    /**
     * Always builds case 10: policy in savedValue, upstream in firstArg, target flow in secondArg,
     * reset value in thirdArg.
     */
    constructor(started: SharingStarted, upstream: Flow<*>, shared: MutableStateFlow<*>, initialValue: Any?) :
        this(10, started, upstream, shared, initialValue)

    /**
     * Case 0 reads the screen from firstArg and the view model from secondArg, so these are stored
     * swapped relative to the parameter order.
     */
    constructor(owner: OverlayScreen, viewModel: OverlayViewModel, screen: OverlayScreen, renderer: OverlayRenderer) :
        this(0, owner, screen, viewModel, renderer)

    constructor(owner: OverlayScreen, stateFlow: StateFlow<*>, renderer: OverlayRenderer, screen: OverlayScreen) :
        this(3, owner, screen, stateFlow, renderer)

    /**
     * Only case 9 and the last case use the argument. The last case returns the received channel
     * element, and every other case returns Unit once its block ends.
     */
    override suspend fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            // repeatOnLifecycle restarts the block each time the owner reaches STARTED and cancels
            // it below that state. It returns only once the owner is destroyed.
            0 -> (savedValue as OverlayScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ScreenCollectBlock(secondArg as OverlayViewModel, null, firstArg as OverlayScreen, thirdArg as OverlayRenderer, 1),
            )
            1 -> (savedValue as ListScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ScreenCollectBlock(firstArg as ListStateFlow, null, secondArg as ListRenderer, thirdArg as Context, 4),
            )
            2 -> (savedValue as DialogScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                DialogCollectBlock(firstArg as Flow<*>, null, secondArg as DialogViewModel, thirdArg as DialogScreen),
            )
            3 -> (savedValue as OverlayScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                OverlayCollectBlock(secondArg as StateFlow<*>, null, thirdArg as OverlayRenderer, firstArg as OverlayScreen),
            )
            4 -> (savedValue as FormScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ScreenCollectBlock(firstArg as Flow<*>, null, secondArg as FormScreen, thirdArg as Context),
            )
            5 -> (savedValue as ResultScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ScreenCollectBlock(firstArg as Flow<*>, null, secondArg as ResultViewModel, thirdArg as Context, 16),
            )
            6 -> (savedValue as DetailsScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                DetailsCollectBlock(firstArg as Flow<*>, null, secondArg as DetailsViewModel, thirdArg as DetailsScreen),
            )
            7 -> (savedValue as CardsScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ScreenCollectBlock(firstArg as Flow<*>, null, secondArg as CardsViewModel, thirdArg as Context, 17),
            )
            8 -> (savedValue as BankScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ScreenCollectBlock(firstArg as Flow<*>, null, secondArg as BankViewModel, thirdArg as Context, 19),
            )
            9 -> {
                // Reacts to one sharing command: start collecting, stop, or stop and reset.
                val stateFlow = secondArg as MutableStateFlow<Any?>
                // SharingCommand ordinals are 0 START, 1 STOP and 2 STOP_AND_RESET_REPLAY_CACHE.
                when ((argument as SharingCommand).ordinal) {
                    // A MutableStateFlow is itself a collector, so each upstream value is written
                    // into it until upstream ends or a newer command cancels this collection.
                    0 -> (firstArg as Flow<Any?>).collect(stateFlow)
                    // Nothing to do here, because collectLatest has already cancelled the running
                    // START collection when this command arrived.
                    1 -> {}
                    2 -> {
                        val initialValue = thirdArg
                        // Reset writes thirdArg back into the state flow. When it is the NoInitialValue
                        // marker, it throws rather than storing the marker.
                        if (initialValue === NoInitialValue) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        stateFlow.tryEmit(initialValue)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            10 -> {
                val upstream = firstArg as Flow<Any?>
                val shared = secondArg as MutableStateFlow<Any?>
                val started = savedValue as SharingStarted
                // Eagerly starts collecting at once. Any started other than Eagerly and Lazily maps
                // the subscription count to commands, each handled by a case-9 coroutine with the
                // same upstream, shared flow and initial value.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                } else if (started !== SharingStarted.Lazily) {
                    // distinctUntilChanged drops repeated commands, so START, START runs a single
                    // collection. collectLatest cancels the previous handler when a new command
                    // arrives, so START followed by STOP stops the upstream collect.
                    started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest(
                        PaymentFlowCoroutine(upstream, shared, thirdArg, 9)::invoke,
                    )
                } else {
                    // Waits for the first subscriber before collecting.
                    val subscriptionCount = shared.subscriptionCount
                    // Suspends until the count first exceeds zero; for counts 0, 0, 1 it resumes
                    // on the 1. After that, collection continues even if the subscribers leave.
                    subscriptionCount.first { it > 0 }
                    upstream.collect(shared)
                }
            }
            else -> {
                // withContext suspends until the block returns and discards its result, so the
                // receive starts only after the block has run.
                withContext(firstArg as CoroutineContext) { (thirdArg as (Any?) -> Any?).invoke(argument) }
                // Suspends until an element arrives. On a channel closed without a cause, it
                // throws ClosedReceiveChannelException.
                return (secondArg as ReceiveChannel<Any?>).receive()
            }
        }
        return Unit
    }
}
