/*
 * Wraps the shared text input as a password field. The caller owns both the text and the
 * isPasswordVisible flag and updates them through the callbacks. The flag picks both the trailing
 * icon and whether characters are masked.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.form.FormIcon
import ru.evtatia.sdk.guiCompose.views.form.TextInputView

@Composable
fun PasswordInputView(
    text: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    hint: String? = null,
    supportText: String? = null,
    errorText: String? = null,
    enabled: Boolean = true,
    isPasswordVisible: Boolean = false,
    onTextChange: (String) -> Unit,
    onIconClick: () -> Unit = {}
) {
    // The trailing icon shows only while text is non-empty, so the toggle appears after the first
    // character. The keyboard is requested in password mode.
    TextInputView(
        text = text,
        onValueChange = onTextChange,
        modifier = modifier,
        label = label,
        hint = hint,
        supportText = supportText,
        errorText = errorText,
        trailingIcon = FormIcon(
            painter = painterResource(
                id =
                if (isPasswordVisible) {
                    // The icon follows isPasswordVisible directly and changes only when the caller
                    // flips that flag in onIconClick.
                    R.drawable.ic_show_m
                } else {
                    R.drawable.ic_hide_m
                }

            ),
            onClick = { onIconClick() },
            isVisible = { text.isNotEmpty() }
        ),
        visualTransformation = if (isPasswordVisible) {
            // PasswordVisualTransformation masks characters only on screen; onTextChange still
            // receives the real text.
            VisualTransformation.None
        } else
            PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password
        ),
        enabled = enabled
    )
}
