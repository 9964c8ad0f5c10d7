// Other names the sign-in screens use for the UI kit's buttons (the kit's own top-level forms are
// not in the tree): forwards to ButtonComposables, under each caller's parameter names.
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun InverseButton(
    text: String = "",
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
    isProgress: Boolean = false,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    title: String? = null,
    onClick: () -> Unit,
) = ButtonComposables.InverseButton(
    title ?: text, modifier, showProgress || loading || isProgress || isLoading, enabled && isEnabled, onClick
)

@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
    enabled: Boolean = true,
    loading: Boolean = false,
    action: (() -> Unit)? = null,
    onClick: () -> Unit = {},
) = ButtonComposables.SecondaryButton(text, modifier, showProgress || loading, enabled, action ?: onClick)

@Composable
fun ThemedButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showProgress: Boolean = false,
    onClick: () -> Unit,
) = ButtonComposables.ThemedButton(text, modifier, enabled && !showProgress, onClick)

@Composable
fun Button(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    ButtonComposables.InverseButton(text = text, modifier = modifier, onClick = onClick)
