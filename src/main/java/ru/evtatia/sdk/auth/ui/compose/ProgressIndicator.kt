/*
 * Shows a centred circular spinner that fills its parent while isVisible is true, and emits
 * nothing otherwise.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.evtatia.sdk.guiCompose.theme.LocalYooColors

@Composable
fun ProgressIndicator(
    isVisible: Boolean,
) {
    // The early return emits no layout, so the hidden spinner takes no space.
    if (!isVisible) return
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ){
        CircularProgressIndicator(modifier = Modifier, color = LocalYooColors.current.theme.primary)
    }
}
