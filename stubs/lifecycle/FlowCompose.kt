/*
 * A stand-in for the SDK's shared Compose/flow helpers (not in the tree), under the name these
 * callers import them by: forwards to the set in package compose.
 */
package lifecycle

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
fun <T> collectOnLifeCycle(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("collectOnLifeCycleOn")
fun <T> Flow<T>.collectOnLifeCycle(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)
