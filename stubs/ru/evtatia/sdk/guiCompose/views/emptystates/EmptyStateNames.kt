// Another name the sign-in screens use for the UI kit's empty state (the kit's own form is not in
// the tree): forwards to EmptyStateView, under each caller's parameter names.
package ru.evtatia.sdk.guiCompose.views.emptystates

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun EmptyStateLayout(
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    image: Painter? = null,
    iconPainter: Painter? = null,
    painter: Painter? = null,
    title: String? = null,
    titleText: String? = null,
    message: String? = null,
    subtitle: String? = null,
    subTitle: String? = null,
    description: String? = null,
    descriptionText: String? = null,
    buttonTitle: String? = null,
    primaryAction: String? = null,
    primaryActionText: String? = null,
    actionText: String? = null,
    onButtonClick: (() -> Unit)? = null,
    buttonOnClickListener: (() -> Unit)? = null,
    onPrimaryActionClick: (() -> Unit)? = null,
    onPrimaryAction: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
) {
    val button = buttonTitle ?: primaryAction ?: primaryActionText ?: actionText
    EmptyStateView(
        modifier = modifier,
        icon = (icon ?: image ?: iconPainter ?: painter)!!,
        title = title ?: titleText ?: "",
        subtitle = message ?: subtitle ?: subTitle ?: description ?: descriptionText,
        buttonText = button,
        showButton = button != null,
        onButtonClick = onButtonClick ?: buttonOnClickListener ?: onPrimaryActionClick ?: onPrimaryAction ?: onActionClick ?: {},
    )
}

@Composable
fun EmptyState(modifier: Modifier = Modifier, text: String, secondaryText: String? = null, image: Painter) =
    EmptyStateView(modifier = modifier, icon = image, title = text, subtitle = secondaryText, showButton = false)

/** The empty state under the name some screens call it by, EmptyStateLayout.Layout. */
object EmptyStateLayout {
    @Composable
    fun Layout(
        modifier: Modifier = Modifier,
        icon: Painter,
        title: String = "",
        message: String? = null,
        actionText: String? = null,
        onAction: () -> Unit = {},
    ) = EmptyStateView(modifier, icon, title, message, actionText, actionText != null, onAction)
}
