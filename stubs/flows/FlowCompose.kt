/*
 * A stand-in for the SDK's shared Compose/flow helpers (not in the tree), under the name these
 * callers import them by: forwards to the set in package compose.
 */
package flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
fun <T> observe(flow: Flow<T>, action: suspend (T) -> Unit) = compose.CollectFlow(flow, action)

@Composable
@JvmName("observeOn")
fun <T> Flow<T>.observe(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)
