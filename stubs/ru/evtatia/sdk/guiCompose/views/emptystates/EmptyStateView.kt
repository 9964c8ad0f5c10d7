// A stand-in for the UI kit's empty-state screen block (the kit's own composable is not in the
// tree): a centred icon, title and optional subtitle, and a button when showButton is set and a
// button text is given.
@file:JvmName("EmptyStateViewKt")

package ru.evtatia.sdk.guiCompose.views.emptystates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonComposables

@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    subtitle: String? = null,
    buttonText: String? = null,
    showButton: Boolean = true,
    onButtonClick: () -> Unit = {},
) {
    val colors = AppTheme.colorsLocal.current
    val dimens = AppTheme.dimensLocal.current
    val typography = AppTheme.typographyLocal.current
    Column(
        modifier = modifier.testTag("EmptyState.root"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(dimens.logoSize))
        Text(
            text = title,
            modifier = Modifier.padding(top = dimens.spaceL),
            style = typography.title3,
            color = Color(colors.type.primary.toULong()),
            textAlign = TextAlign.Center,
        )
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = dimens.spaceS),
                style = typography.body,
                color = Color(colors.type.secondary.toULong()),
                textAlign = TextAlign.Center,
            )
        }
        if (showButton && buttonText != null) {
            Spacer(Modifier.height(dimens.spaceL))
            ButtonComposables.InverseButton(text = buttonText, onClick = onButtonClick)
        }
    }
}
