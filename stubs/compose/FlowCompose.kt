/*
 * A stand-in for the SDK's shared Compose/flow helper set (not in the tree): screens collect a
 * view model's flows while composed and read its states mapped to UI states. The same helpers are
 * imported under several other package names; those forward here.
 */
package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** Runs [action] for each value of [flow] while this composable stays composed. */
@Composable
fun <T> CollectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    val current by rememberUpdatedState(action)
    LaunchedEffect(flow) { flow.collect { current(it) } }
}

@Composable
fun <T> observe(flow: Flow<T>, action: suspend (T) -> Unit) = CollectFlow(flow, action)

@Composable
fun <T> collectAsEffect(flow: Flow<T>, action: suspend (T) -> Unit) = CollectFlow(flow, action)

@Composable
@JvmName("collectAsEffectOn")
fun <T> Flow<T>.collectAsEffect(action: suspend (T) -> Unit) = CollectFlow(this, action)

@Composable
@JvmName("observeOn")
fun <T> Flow<T>.observe(action: suspend (T) -> Unit) = CollectFlow(this, action)

/** The values of [flow] mapped by [mapper], starting from [initial] until the first one comes. */
@Composable
fun <S, U> observeAsMappedState(flow: Flow<S>, initial: U, mapper: (S) -> U): State<U> {
    val mapped = remember(flow, mapper) { flow.map(mapper) }
    return mapped.collectAsState(initial)
}

@Composable
@JvmName("observeAsMappedStateOn")
fun <S, U> Flow<S>.observeAsMappedState(initial: U, mapper: (S) -> U): State<U> = observeAsMappedState(this, initial, mapper)

@Composable
fun <S, U> observeAsState(flow: Flow<S>, initial: U, mapper: (S) -> U): State<U> = observeAsMappedState(flow, initial, mapper)

@Composable
fun <S, U> observeAsUiState(flow: Flow<S>, initial: U, mapper: (S) -> U): State<U> = observeAsMappedState(flow, initial, mapper)

@Composable
@JvmName("observeAsUiStateOn")
fun <S, U> Flow<S>.observeAsUiState(initial: U, mapper: (S) -> U): State<U> = observeAsMappedState(this, initial, mapper)

@Composable
@JvmName("mapAsStateOn")
fun <S, U> Flow<S>.mapAsState(initialValue: U, mapState: (S) -> U): State<U> = observeAsMappedState(this, initialValue, mapState)

@Composable
@JvmName("observeAsStateOn")
fun <T> Flow<T>.observeAsState(initial: T): State<T> = collectAsState(initial)

@Composable
@JvmName("observeAsStateOnState")
fun <T> StateFlow<T>.observeAsState(): State<T> = collectAsState()

/** A flow of one-off events: no replay, no buffer (the arguments are the defaults' mask form). */
fun <T> createEffectFlow(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: BufferOverflow? = null): MutableSharedFlow<T> =
    MutableSharedFlow(replay, 0, BufferOverflow.SUSPEND)

fun <T> createNoticeDispatcher(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: BufferOverflow? = null): MutableSharedFlow<T> =
    createEffectFlow()
