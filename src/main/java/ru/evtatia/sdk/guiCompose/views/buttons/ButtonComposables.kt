/*
 * Turns theme colours, or caller colours, into Material ButtonColors for five button variants and
 * passes them to one of two renderers. TextButton and ThemedButton draw on a transparent
 * background through FlatButton and have no progress state. InverseButton, CustomColorButton and
 * SecondaryButton use filled backgrounds, can show a spinner and go through ButtonParts.ButtonBody
 * with AppBarStyle.Inverse. Every variant takes its disabled content colour from type.disabled.
 * The filled ones also take their disabled background from background.disabled.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import flatbutton.FlatButton
import ru.evtatia.sdk.guiCompose.theme.AppBarStyle
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.disabled
import ru.evtatia.sdk.guiCompose.theme.textButton

object ButtonComposables {

    @Composable
    fun TextButton(
        text: String,
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        // Both backgrounds are transparent, so only the content colour changes between states.
        // ThemedButton passes its enabled flag as FlatButton's fourth argument. Here that argument
        // is fixed to true, so these disabled colours are set but can't be reached through this
        // function.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = AppTheme.colorsLocal.current.type.textButton,
            disabledContentColor = AppTheme.colorsLocal.current.type.disabled,
            disabledBackgroundColor = Color.Transparent
        )

        FlatButton(text, modifier, buttonColors, true, null, onClick)
    }

    @Composable
    fun ThemedButton(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {
        // Same transparent scheme as TextButton, but the enabled content colour comes from the
        // theme tint instead of the type palette.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = AppTheme.colorsLocal.current.theme.tint.themedContent,
            disabledContentColor = AppTheme.colorsLocal.current.type.disabled,
            disabledBackgroundColor = Color.Transparent
        )

        FlatButton(text, modifier, buttonColors, enabled, null, onClick)
    }

    @Composable
    fun InverseButton(
        text: String,
        modifier: Modifier = Modifier,
        showProgress: Boolean = false,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {
        // Each colour is read through AppTheme.colorsLocal.current during composition, so the
        // button follows whichever theme is current where it is placed.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.colorsLocal.current.theme.tint.inverseBackground,
            contentColor = AppTheme.colorsLocal.current.theme.tint.inverseContent,
            disabledContentColor = AppTheme.colorsLocal.current.type.disabled,
            disabledBackgroundColor = AppTheme.colorsLocal.current.background.disabled
        )

        // This same colours object also reaches ButtonStateContent, so a spinner is drawn in the
        // content colour that matches the enabled state.
        ButtonParts.ButtonBody(
            text = text,
            modifier = modifier,
            colors = buttonColors,
            enabled = enabled,
            showProgress = showProgress,
            barStyle = AppBarStyle.Inverse,
            onClick = onClick
        )
    }

    @Composable
    fun CustomColorButton(
        text: String,
        modifier: Modifier,
        showProgress: Boolean,
        enabled: Boolean = true,
        onClick: () -> Unit,
        backgroundColor: Color,
        foregroundColor: Color
    ) {
        // Only the enabled colours come from the caller; the disabled state falls back to theme
        // colours. The trailing lambda would bind to foregroundColor, the last parameter, so
        // callers must pass onClick by name or by position.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = foregroundColor,
            disabledContentColor = AppTheme.colorsLocal.current.type.disabled,
            disabledBackgroundColor = AppTheme.colorsLocal.current.background.disabled
        )

        ButtonParts.ButtonBody(
            text = text,
            modifier = modifier,
            colors = buttonColors,
            enabled = enabled,
            showProgress = showProgress,
            barStyle = AppBarStyle.Inverse,
            onClick = onClick
        )
    }

    @Composable
    fun SecondaryButton(
        text: String,
        modifier: Modifier,
        showProgress: Boolean = false,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {
        // SecondaryButton differs from InverseButton only in taking the secondary tint pair; its
        // bar style is still AppBarStyle.Inverse.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.colorsLocal.current.theme.tint.secondaryBackground,
            contentColor = AppTheme.colorsLocal.current.theme.tint.secondaryContent,
            disabledContentColor = AppTheme.colorsLocal.current.type.disabled,
            disabledBackgroundColor = AppTheme.colorsLocal.current.background.disabled
        )

        ButtonParts.ButtonBody(
            text = text,
            modifier = modifier,
            colors = buttonColors,
            enabled = enabled,
            showProgress = showProgress,
            barStyle = AppBarStyle.Inverse,
            onClick = onClick
        )
    }
}
