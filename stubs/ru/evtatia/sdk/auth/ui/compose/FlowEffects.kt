/*
 * A stand-in for the sign-in SDK's flow collector for screens (not in the tree): forwards to the
 * shared set in package compose.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

@Composable
fun <T> Flow<T>.collectAsEffect(action: suspend (T) -> Unit) = compose.CollectFlow(this, action)
