// Another form in which the sign-in screens call the UI kit's text input (the kit's own overload
// is not in the tree): forwards to TextInputView, under each caller's parameter names. The kit's
// field has no trailing icon slot, so a trailing icon is not drawn.
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun TextInputView(
    text: String? = null,
    value: String? = null,
    modifier: Modifier = Modifier,
    label: String? = null,
    header: String? = null,
    hint: String? = null,
    supportText: String? = null,
    errorText: String? = null,
    error: String? = null,
    trailingIcon: FormIcon? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    enabled: Boolean = true,
    isRequired: Boolean = false,
    singleLine: Boolean = false,
    onValueChange: ((String) -> Unit)? = null,
    onTextChanged: ((String) -> Unit)? = null,
    onInputText: ((String) -> Unit)? = null,
) = TextInputView(
    text = text ?: value ?: "",
    onTextChange = onValueChange ?: onTextChanged ?: onInputText ?: {},
    modifier = modifier,
    label = label ?: header,
    placeholder = hint,
    errorText = errorText ?: error,
    helperText = supportText,
    isEnabled = enabled,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    singleLine = singleLine,
)

/** A trailing icon drawn from [painter], tapped with [onClick]. */
fun FormIcon(painter: Painter, onClick: () -> Unit, isVisible: (() -> Boolean)? = null) =
    FormIcon(isVisible = isVisible, content = { _, _ -> Icon(painter, null, Modifier.clickable(onClick = onClick)) })
