/*
 * Runs one of fifteen suspend bodies picked by an index fixed at construction, with the three
 * stored values reused under different types for each body. The secondary constructors only
 * reorder their arguments into those slots. Case 3 fixes its index from the constructor chosen,
 * and case 11 does too. Each body casts the slots back to concrete types, so the constructor and
 * index must agree, or the casts throw ClassCastException.
 */
package checkout.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import event.EventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.march.f_2
import spay.sdk.domain.model.request.SdkAuthRequestBody
import task.IoTaskRunner
import ui.UiCollectRunner
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Suspend block shared by several screens and flows; [caseIndex] selects which body runs.
 */
class SpayCoroutineRunner private constructor(
    private val caseIndex: Int,
    private val scope: Any?,
    private val origin: Any?,
    private val action: Any?,
) : suspend (Any?) -> Unit {

    /**
     * The completion argument is never stored. Only origin and action are kept, and the scope slot
     * stays null.
     */
    constructor(origin: Any?, action: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, origin, action)

    constructor(scope: SpayScreen, action: EventFlow, completion: Continuation<*>?, origin: Any?, caseIndex: Int) :
        this(caseIndex, scope, origin, action)

    constructor(scope: Flow<*>, completion: Continuation<*>?, origin: Any?, action: Any?, caseIndex: Int) :
        this(caseIndex, scope, origin, action)

    /**
     * Fixed to case 3. The view model goes in scope, the renderer in origin and the callbacks in
     * action.
     */
    constructor(
        completion: Continuation<*>?,
        viewModel: SessionViewModel,
        renderer: SessionRenderer,
        callbacks: SessionCallbacks,
    ) : this(3, viewModel, renderer, callbacks)

    /**
     * Fixed to case 11. The handler is stored in scope, the context in origin and the event flow
     * in action.
     */
    constructor(action: EventFlow, completion: Continuation<*>?, handler: EventHandler, context: Context) :
        this(11, handler, context, action)

    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        // Any index outside 0 to 14 falls to the else branch, which treats origin as a
        // ReceiveChannel.
        when (caseIndex) {
            // repeatOnLifecycle starts the inner runner each time the screen reaches STARTED and
            // cancels it when the screen drops below that state. It suspends until the lifecycle
            // is destroyed.
            0 -> (scope as SpayMainScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ScreenCollectRunner(action as EventFlow, null, origin as SpayMainScreen, 10),
            )

            1 -> (scope as Flow<Any?>).collect(
                ScreenStateCollector(origin as SpaySessionScreen, action as SessionState, 0)
            )

            2 -> (scope as SpayListScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ScreenCollectRunner(action as EventFlow, null, origin as SpayListScreen, 6),
            )

            // The steps run in a fixed order: publish the session id, finish the repository task
            // on the IO dispatcher, then collect events.
            3 -> {
                val viewModel = scope as SessionViewModel
                // For example, the UUID 123e4567-e89b-12d3-a456-426614174000 loses its dashes and
                // keeps its first 12 characters, 123e4567e89b, which become 123E4567E89B.
                val tracker = viewModel.sessionTracker
                // 12 upper-case hex characters of a random UUID without dashes
                val sessionId = UUID.randomUUID().toString()
                    .filterNot { it == '-' }
                    .take(12)
                    .uppercase(Locale.ROOT)
                (tracker.eventSink as EventSinkImpl).send(SessionIdEvent(sessionId))
                // withContext suspends until the task completes, so event collection never starts
                // before the repository work is done.
                withContext(Dispatchers.IO, IoTaskRunner(viewModel.repository, null, 5))
                (viewModel.events as SessionEvents).flow.collect(
                    SessionEventCollector(viewModel, origin as SessionRenderer, action as SessionCallbacks, 2)
                )
            }

            4 -> (scope as Flow<Any?>).collect(
                ContextCollector(0, origin as LaunchHandler, action as Context)
            )

            5 -> (scope as SpayFormScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                UiCollectRunner(action as EventFlow, null, origin as FormState, 7),
            )

            6 -> (scope as SpayStatusScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                UiCollectRunner(action as EventFlow, null, origin as SpayStatusScreen, 8),
            )

            // Here the receiver is the flow collector, so this case only works when it is invoked
            // with one.
            7 -> {
                val collector = receiver as FlowCollector<Any?>
                val request: SdkAuthRequestBody? = (origin as AuthState).authRequest
                // With no auth request there is nothing to authorize, so null is emitted as the
                // result.
                if (request == null) {
                    collector.emit(null)
                } else {
                    collector.emit((action as AuthViewModel).authRepository.authorize(request))
                }
            }

            8 -> (scope as Flow<Any?>).collect(
                ContextEventCollector(origin as NavigationHandler, action as Context, 0)
            )

            9 -> (scope as SpaySessionScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                UiCollectRunner(action as EventFlow, null, origin as SpaySessionScreen, 11),
            )

            10 -> (scope as SpayDetailScreen).repeatOnLifecycle(
                Lifecycle.State.STARTED,
                UiCollectRunner(action as EventFlow, null, origin as DetailState, 12),
            )

            // In this case the event flow is held in action rather than scope, because of the
            // argument order of the constructor that builds it.
            11 -> (action as EventFlow).collect(
                ContextCollector(4, scope as EventHandler, origin as Context)
            )

            // The channel is produced in the receiver's scope, and every element is forwarded
            // until that channel closes.
            12 -> (origin as FlowCollector<Any?>).emitAll(
                (action as ChannelFlow<Any?>).produceImpl(receiver as CoroutineScope)
            )

            // The loop ends only when the channel is closed. Each element goes through a plain
            // function.
            13 -> for (element in origin as ReceiveChannel<Any?>) {
                (action as (Any?) -> Any?).invoke(element)
            }

            // Sends a single value and suspends while the channel cannot accept it.
            14 -> (origin as SendChannel<Any?>).send((action as f_2).a())

            else -> for (element in origin as ReceiveChannel<Any?>) {
                (action as suspend (Any?) -> Any?).invoke(element)
            }
        }
    }
}
