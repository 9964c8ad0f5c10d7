/*
 * A stand-in for the SDK's shared Compose/flow helpers (not in the tree), under the name these
 * callers import them by: forwards to the set in package compose.
 */
package flowutils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

fun <T> noticeFlow(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: BufferOverflow? = null): MutableSharedFlow<T> =
    compose.createEffectFlow()

@Composable
fun <S, U> mapState(flow: Flow<S>, initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(flow, initial, mapper)

@Composable
@JvmName("mapStateOn")
fun <S, U> Flow<S>.mapState(initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(this, initial, mapper)

fun <T> createEffectFlow(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: BufferOverflow? = null): MutableSharedFlow<T> =
    compose.createEffectFlow()

@Composable
fun <T> collectLatestIn(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("collectLatestInOn")
fun <T> Flow<T>.collectLatestIn(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)

@Composable
fun <T> CollectWhenStarted(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("CollectWhenStartedOn")
fun <T> Flow<T>.CollectWhenStarted(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)
