/*
 * Stand-in for the sign-in SDK's keyboard helper (not available): whether the soft keyboard is
 * open, read from the IME window insets.
 */
package ru.evtatia.sdk.auth.utils

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

@Composable
fun keyboardAsState(): State<Boolean> =
    rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
