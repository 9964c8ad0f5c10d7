/*
 * A stand-in for the SDK's shared Compose/flow helpers (not in the tree), under the name these
 * callers import them by: forwards to the set in package compose.
 */
package util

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
fun <S, U> mapAsState(flow: Flow<S>, initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(flow, initial, mapper)

@Composable
@JvmName("mapAsStateOn")
fun <S, U> Flow<S>.mapAsState(initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(this, initial, mapper)

@Composable
fun <T> HandleEffect(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("HandleEffectOn")
fun <T> Flow<T>.HandleEffect(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)

@Composable
fun <T> CollectFlow(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("CollectFlowOn")
fun <T> Flow<T>.CollectFlow(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)
