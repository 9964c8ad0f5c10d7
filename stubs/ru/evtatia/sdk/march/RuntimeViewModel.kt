/*
 * Stand-in for the SDK's march runtime (not available): runs a feature's logic in an androidx
 * ViewModel, taking actions from the screen and giving it states and effects.
 */
package ru.evtatia.sdk.march

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * [initial] gives the first output and [logic] the function stepping from state and action to the
 * next output; both are built with this view model's [RuntimeViewModelScope]. The actions of the
 * screen and those the sources give are taken one by one; each gives the next output, and the
 * sources of the previous output still running are then cancelled.
 */
class RuntimeViewModel<S, A, E>(
    val featureName: String,
    initial: RuntimeViewModelScope<S, A, E>.() -> Out<S, A>,
    logic: RuntimeViewModelScope<S, A, E>.() -> BusinessLogic<S, A>,
) : ViewModel() {

    private val actions = Channel<A>(Channel.UNLIMITED)
    private val effectChannel = Channel<E>(Channel.UNLIMITED)
    private val exceptionChannel = Channel<Throwable>(Channel.UNLIMITED)

    // The screen's actions reach the logic through the loop below, so these handles only publish
    // and then stay suspended until the next step cancels them.
    private val scope = RuntimeViewModelScope<S, A, E>(
        showState = { state -> stateFlow.value = state; awaitCancellation() },
        showEffect = { effect -> effectChannel.send(effect); awaitCancellation() },
        source = { awaitCancellation() },
    )

    private val businessLogic: BusinessLogic<S, A> = scope.logic()
    private val firstOut: Out<S, A> = scope.initial()
    private val stateFlow = MutableStateFlow(firstOut.state)

    /** The states published by the logic, starting with the initial one. */
    val states: StateFlow<S> = stateFlow.asStateFlow()

    /** One-off effects, each delivered to one collector. */
    val effects: Flow<E> = effectChannel.receiveAsFlow()

    /** Failures thrown by sources; the feature goes on with the screen's next action. */
    val exceptions: Flow<Throwable> = exceptionChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            var out = firstOut
            var running: Job? = null
            while (true) {
                running?.cancel()
                val sources = out.sources
                running = launch { sources.forEach { source -> launch { run(source)?.let { actions.send(it) } } } }
                out = businessLogic(out.state, actions.receive())
            }
        }
    }

    private suspend fun run(source: Source<A>): A? =
        try {
            source()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            exceptionChannel.send(e)
            null
        }

    /** Passes an action of the screen to the feature. */
    fun handleAction(action: A) {
        actions.trySend(action)
    }

    // The other names the screens reach these members by.
    val state: StateFlow<S> get() = states
    val b: StateFlow<S> get() = states
    val effect: Flow<E> get() = effects
    val effectFlow: Flow<E> get() = effects
    val c: Flow<E> get() = effects
    val errors: Flow<Throwable> get() = exceptions
    val errorFlow: Flow<Throwable> get() = exceptions
    val d: Flow<Throwable> get() = exceptions
    fun f(action: A) = handleAction(action)
    fun accept(action: A) = handleAction(action)
    fun send(action: A) = handleAction(action)
    fun sendAction(action: A) = handleAction(action)
    fun dispatchAction(action: A) = handleAction(action)
}
