// Another form in which the password-create screen calls the password field (value/error/isVisible
// and value/visibility callbacks): forwards to PasswordInputView.
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PasswordInputView(
    value: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    error: String? = null,
    enabled: Boolean = true,
    isVisible: Boolean = false,
    onValueChange: (String) -> Unit,
    onVisibilityChange: () -> Unit = {},
) = PasswordInputView(
    text = value,
    modifier = modifier,
    label = label,
    errorText = error,
    enabled = enabled,
    isPasswordVisible = isVisible,
    onTextChange = onValueChange,
    onIconClick = onVisibilityChange,
)
