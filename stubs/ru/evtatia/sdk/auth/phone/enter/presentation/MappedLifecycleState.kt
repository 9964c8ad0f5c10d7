/*
 * Stand-in for the sign-in SDK's lifecycle-aware mapped-state helper (not available): the values of
 * a flow mapped by mapper, collected while the lifecycle is at least started (androidx
 * collectAsStateWithLifecycle), starting from initialValue.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Composable
internal fun <S, U> Flow<S>.collectAsStateWithLifecycle(initialValue: U, mapper: (S) -> U): State<U> {
    val mapped = remember(this) { map(mapper) }
    return mapped.collectAsStateWithLifecycle(initialValue)
}
