/*
 * A stand-in for the SDK's shared Compose/flow helpers (not in the tree), under the name these
 * callers import them by: forwards to the set in package compose.
 */
package extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
fun <S, U> observeAsUiState(flow: Flow<S>, initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(flow, initial, mapper)

@Composable
@JvmName("observeAsUiStateOn")
fun <S, U> Flow<S>.observeAsUiState(initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(this, initial, mapper)

@Composable
fun <T> receiveWhenStarted(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("receiveWhenStartedOn")
fun <T> Flow<T>.receiveWhenStarted(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)

@Composable
fun <T> observeFlow(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("observeFlowOn")
fun <T> Flow<T>.observeFlow(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)

@Composable
fun <T> observe(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("observeOn")
fun <T> Flow<T>.observe(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)

@Composable
fun <S, U> mapState(flow: Flow<S>, initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(flow, initial, mapper)

@Composable
@JvmName("mapStateOn")
fun <S, U> Flow<S>.mapState(initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(this, initial, mapper)

@Composable
fun <S, U> mapAsState(flow: Flow<S>, initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(flow, initial, mapper)

@Composable
@JvmName("mapAsStateOn")
fun <S, U> Flow<S>.mapAsState(initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(this, initial, mapper)

@Composable
fun <T> CollectAsEffect(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("CollectAsEffectOn")
fun <T> Flow<T>.CollectAsEffect(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)
