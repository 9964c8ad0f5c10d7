/*
 * A stand-in for the SDK's shared Compose/flow helpers (not in the tree), under the name these
 * callers import them by: forwards to the set in package compose.
 */
package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
fun <T> collectEffects(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("collectEffectsOn")
fun <T> Flow<T>.collectEffects(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)

@Composable
fun <T> collectAsEffect(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("collectAsEffectOn")
fun <T> Flow<T>.collectAsEffect(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)

@Composable
fun <S, U> observeAsMappedState(flow: Flow<S>, initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(flow, initial, mapper)

@Composable
@JvmName("observeAsMappedStateOn")
fun <S, U> Flow<S>.observeAsMappedState(initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(this, initial, mapper)

fun <T> createEffectFlow(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: BufferOverflow? = null): MutableSharedFlow<T> =
    compose.createEffectFlow()

@Composable
fun <T> collectNotices(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("collectNoticesOn")
fun <T> Flow<T>.collectNotices(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)

@Composable
fun <T> CollectFlowEffect(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("CollectFlowEffectOn")
fun <T> Flow<T>.CollectFlowEffect(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)

@Composable
fun <T> CollectEvents(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("CollectEventsOn")
fun <T> Flow<T>.CollectEvents(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)

@Composable
fun <T> CollectEffects(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("CollectEffectsOn")
fun <T> Flow<T>.CollectEffects(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)

@Composable
fun <T> CollectEffect(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("CollectEffectOn")
fun <T> Flow<T>.CollectEffect(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)
