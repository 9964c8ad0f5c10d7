/*
 * A stand-in for the SDK's shared Compose/flow helpers (not in the tree), under the name these
 * callers import them by: forwards to the set in package compose.
 */
package composeext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
fun <S, U> observeMappedState(flow: Flow<S>, initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(flow, initial, mapper)

@Composable
@JvmName("observeMappedStateOn")
fun <S, U> Flow<S>.observeMappedState(initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(this, initial, mapper)

@Composable
fun <T> CollectEffects(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("CollectEffectsOn")
fun <T> Flow<T>.CollectEffects(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)
