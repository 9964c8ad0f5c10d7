package checkout.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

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

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(caseIndex, null, firstArg, secondArg, thirdArg)

    /**
     * savedValue holds the owner, and invoke casts it to the concrete screen type for caseIndex,
     * so the owner must already be that screen type.
     */
    constructor(owner: LifecycleScreen, flow: p2.g_2, secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
        this(caseIndex, owner, flow, secondArg, thirdArg)

    constructor(started: p2.T, upstream: p2.g_2, shared: p2.a0_2, initialValue: Any?) :
        this(10, started, upstream, shared, initialValue)

    /**
     * Stores screen as firstArg and viewModel as secondArg, the slots case 0 reads them from, so
     * storage order differs from parameter order.
     */
    constructor(owner: OverlayScreen, viewModel: OverlayViewModel, screen: OverlayScreen, renderer: OverlayRenderer) :
        this(0, owner, screen, viewModel, renderer)

    /**
     * Case 3 reads stateFlow from secondArg and renderer from thirdArg, so they are stored in that
     * order rather than as passed.
     */
    constructor(owner: OverlayScreen, stateFlow: p2.Y_2, renderer: OverlayRenderer, screen: OverlayScreen) :
        this(3, owner, screen, stateFlow, renderer)

    /**
     * Each case casts the fields to the types its constructor stored, so a caseIndex that doesn't
     * match the constructor used fails with ClassCastException.
     */
    override suspend fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            // repeatOnLifecycle suspends until the owner is destroyed, starting the block each
            // time it reaches STARTED and cancelling it below that. Cases 0-8 therefore return
            // only after destruction.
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
                DialogCollectBlock(firstArg as e.p_2, null, secondArg as DialogViewModel, thirdArg as DialogScreen),
            )
            3 -> (savedValue as OverlayScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                OverlayCollectBlock(secondArg as p2.Y_2, null, thirdArg as OverlayRenderer, firstArg as OverlayScreen),
            )
            4 -> (savedValue as FormScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ScreenCollectBlock(firstArg as e.p_2, null, secondArg as FormScreen, thirdArg as Context),
            )
            5 -> (savedValue as ResultScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                I.c(firstArg as e.p_2, null, secondArg as ResultViewModel, thirdArg as Context, 16),
            )
            6 -> (savedValue as DetailsScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                DetailsCollectBlock(firstArg as e.p_2, null, secondArg as DetailsViewModel, thirdArg as DetailsScreen),
            )
            7 -> (savedValue as CardsScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                I.c(firstArg as e.p_2, null, secondArg as CardsViewModel, thirdArg as Context, 17),
            )
            8 -> (savedValue as BankScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                I.c(firstArg as e.p_2, null, secondArg as BankViewModel, thirdArg as Context, 19),
            )
            9 -> {
                // Reacts to one sharing command: start collecting, stop, or stop and reset.
                val stateFlow = secondArg as p2.a0_2
                when ((argument as p2.P).ordinal) {
                    0 -> (firstArg as p2.g_2).c(stateFlow)
                    1 -> {}
                    2 -> {
                        val initialValue = thirdArg
                        // Reset writes thirdArg back into the state flow. When it is the p2.k_2.b
                        // marker, it throws rather than storing the marker.
                        if (initialValue === p2.k_2.b) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        stateFlow.i(initialValue)
                    }
                    else -> throw E.a_2(0)
                }
            }
            10 -> {
                val upstream = firstArg as p2.g_2
                val shared = secondArg as p2.a0_2
                val started = savedValue as p2.T
                // p2.S.a starts collecting at once. Any started other than p2.S.a and p2.S.b maps
                // the subscription count to commands, each handled by a case-9 coroutine with the
                // same upstream, shared flow and initial value.
                if (started === p2.S.a) {
                    upstream.c(shared)
                } else if (started !== p2.S.b) {
                    p2.k_2.h(
                        p2.k_2.i(started.a(shared.h())),
                        PaymentFlowCoroutine(upstream, shared, thirdArg, 9),
                    )
                } else {
                    // Waits for the first subscriber before collecting.
                    val subscriptionCount = shared.h()
                    p2.k_2.l(subscriptionCount, p2.B_2(2, null))
                    upstream.c(shared)
                }
            }
            else -> {
                m2.y_2.H(firstArg as m2.n0_2, m2.b0_2(thirdArg as kotlin.jvm.functions.Function1, argument, null))
                // Only this case returns a value, the result of j() on secondArg. Every other case
                // returns Unit.
                return (secondArg as o2.i_2).j()
            }
        }
        return Unit
    }
}
