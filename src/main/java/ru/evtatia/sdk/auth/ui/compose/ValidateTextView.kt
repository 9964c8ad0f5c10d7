/*
 * Renders a check icon followed by a hint text, and both change appearance with valid. When valid,
 * the icon uses the theme's success colour and the text the primary colour. Otherwise both use the
 * secondary colour, and the row's semantics mark it invisible to accessibility services.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.AppTheme

/**
 * The component for special hint with state of validating
 *
 * @param text for signaling validating state to user
 * @param valid is validating text succeed
 */
@Composable
fun ValidateTextView(
    text: String,
    valid: Boolean,
    modifier: Modifier = Modifier
) {

    // Setting mergeDescendants to false leaves the icon and text as separate semantic nodes under
    // the row.
    Row(
        modifier = modifier.semantics(mergeDescendants = false) {
            // Hidden from accessibility services until the text is valid
            if (!valid) {
                invisibleToUser()
            }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_apply_m),
            contentDescription = null,
            tint = if (valid) {
                // The success icon colour is used as is, while the type colours below are
                // converted through toULong into Color.
                AppTheme.colorsLocal.current.theme.success.icon
            } else {
                Color(AppTheme.colorsLocal.current.type.secondary.toULong())
            }
        )

        Text(
            modifier = Modifier.padding(start = AppTheme.dimensLocal.current.horizontalSpace),
            text = text,
            color = if (valid) {
                Color(AppTheme.colorsLocal.current.type.primary.toULong())
            } else {
                Color(AppTheme.colorsLocal.current.type.secondary.toULong())
            },
            style = AppTheme.typographyLocal.current.body
        )
    }
}
