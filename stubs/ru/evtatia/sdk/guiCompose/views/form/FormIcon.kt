// A stand-in for the UI kit's text field trailing icon (the kit's own class is not in the tree):
// when it shows (by default: while the focused field holds text) and what it draws, given
// whether the field is enabled and the field's change callback.
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.runtime.Composable

class FormIcon(
    val isVisible: (() -> Boolean)? = null,
    val content: (@Composable (enabled: Boolean, onTextChange: (String) -> Unit) -> Unit)? = null,
)
