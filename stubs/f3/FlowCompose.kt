/*
 * A stand-in for the SDK's shared Compose/flow helpers under their shrunk names (not in the
 * tree): forwards to the set in package compose. b.a(0, 7, null) is the one-off event flow
 * built with all defaults.
 */
package f3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
fun <T> m0(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
fun <S, U> n0(flow: Flow<S>, initial: U, mapper: (S) -> U): State<U> = compose.observeAsMappedState(flow, initial, mapper)

fun <T> a(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: BufferOverflow? = null): MutableSharedFlow<T> =
    compose.createEffectFlow()

object b {
    @Composable
    fun <T> m0(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

    fun <T> a(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: BufferOverflow? = null): MutableSharedFlow<T> =
        compose.createEffectFlow()
}

object ExceptionUtils {
    fun <T> create(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: BufferOverflow? = null): MutableSharedFlow<T> =
        compose.createEffectFlow()
}

@Composable
@JvmName("m0On")
fun <T> Flow<T>.m0(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)
