// Stand-ins for the bank pay SDK's screens, session view model and collectors that its shared
// coroutine runner works with (checkout.spay), which can't be had: only the members the runner
// calls. Each screen and state renders what it is handed.
package checkout.spay

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.SdkAuthResponseBody

/** Whatever shows a screen state. */
interface SpayRenderer {
    fun render(state: Any?)
}

/** A screen of the SDK; it keeps the last state handed to it. */
open class SpayScreen : Fragment(), SpayRenderer {
    val renderedState = MutableStateFlow<Any?>(null)

    override fun render(state: Any?) {
        renderedState.value = state
    }
}

open class SpayMainScreen : SpayScreen()
open class SpaySessionScreen : SpayScreen()
open class SpayListScreen : SpayScreen()
/** The OTP screen, under the name the shared runner's case 5 casts it to. */
typealias SpayFormScreen = OtpFragment
open class SpayStatusScreen : SpayScreen()
open class SpayDetailScreen : SpayScreen()

/** The state of a form or a details screen; it keeps the last state handed to it. */
open class RenderedState : SpayRenderer {
    val state = MutableStateFlow<Any?>(null)

    override fun render(state: Any?) {
        this.state.value = state
    }
}

/** The OTP screen's binding renders its state (the shared runner's case 5). */
typealias FormState = OtpBinding
class DetailState : RenderedState()
class SessionState : RenderedState()

/** While it runs, each state of the flow goes to the screen. */
class ScreenCollectRunner(
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val screen: SpayRenderer,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        flow.collect { screen.render(it) }
    }
}

/** Hands each session state to the screen. */
class ScreenStateCollector(
    private val screen: SpaySessionScreen,
    private val state: SessionState,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.render(value)
        screen.render(value)
    }
}

/** An event of the session: its new id. */
data class SessionIdEvent(val sessionId: String)

/** Takes the session's events. */
class EventSinkImpl {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    fun send(event: Any) {
        events.tryEmit(event)
    }
}

/** Tracks the session; its events go to the sink. */
class SessionTracker(val eventSink: Any = EventSinkImpl())

/** Work a session repository does before the session's events are read. */
interface SessionRepository {
    suspend fun prepare()
}

/** The session's events. */
class SessionEvents(val flow: kotlinx.coroutines.flow.Flow<Any?> = MutableSharedFlow())

/** Shows the session's events. */
interface SessionRenderer : SpayRenderer

/** What the session screen does on its events. */
interface SessionCallbacks {
    fun onEvent(event: Any?)
}

open class SessionViewModel(
    val sessionTracker: SessionTracker = SessionTracker(),
    val repository: Any? = null,
    val events: Any? = SessionEvents(),
) : ViewModel()

/** Hands each session event to the renderer and the callbacks. */
class SessionEventCollector(
    private val viewModel: SessionViewModel,
    private val renderer: SessionRenderer,
    private val callbacks: SessionCallbacks,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        renderer.render(value)
        callbacks.onEvent(value)
    }
}

/** Takes the events that need a context: launches and navigation. */
interface LaunchHandler {
    fun handle(event: Any?, context: Context)
}

interface EventHandler : LaunchHandler
interface NavigationHandler : LaunchHandler

/** Hands each event with the context to the handler. */
class ContextCollector(
    private val kind: Int,
    private val handler: LaunchHandler,
    private val context: Context,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handler.handle(value, context)
    }
}

class ContextEventCollector(
    private val handler: NavigationHandler,
    private val context: Context,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handler.handle(value, context)
    }
}

/** The auth request, once built. */
class AuthState(val authRequest: SdkAuthRequestBody?)

/** Signs the user in through the bank; the bank's sign-in can't be had. */
open class AuthViewModel(val authRepository: AuthRepository2) : ViewModel()

/** Sends the auth request. */
suspend fun AuthRepository2.authorize(body: SdkAuthRequestBody): ContentResponse<SdkAuthResponseBody> = request(body)
