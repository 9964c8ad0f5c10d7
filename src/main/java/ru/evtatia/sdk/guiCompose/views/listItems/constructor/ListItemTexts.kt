package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.AppTheme

/**
 * Helper object builder functions for list items.
 * Used to abstract away resolving colors,
 * text styles for different ItemStyle options.
 */
internal object ListItemTexts {

    /**
     * Only titles get this gap below them, which separates a title from a following secondary
     * line.
     */
    private val bottomPadding = 5.dp

    /**
     * Secondary text.
     *
     * @param text - The Text to display.
     * @param modifier - The [Modifier] applied to the text.
     * @param style - The selected [ItemStyle]
     * @param color - The selected [Color].
     * @param multiLine - Whether the text may take two lines.
     */
    @JvmStatic
    @JvmName("secondaryText")
    @Composable
    internal fun secondaryText(
        text: String,
        modifier: Modifier = Modifier,
        style: ItemStyle = ItemStyle.SECONDARY,
        color: Color? = null,
        multiLine: Boolean = false,
    ) {
        // With softWrap off, long text is not wrapped, so a second line appears only where the
        // text holds a line break; otherwise it is ellipsized.
        Text(
            modifier = modifier,
            text = text,
            color = resolveTextColor(style, color),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = if (multiLine) 2 else 1,
            style = AppTheme.typographyLocal.current.caption1
        )
    }

    /**
     * Title text.
     *
     * @param text - The Text to display.
     * @param modifier - The [Modifier] applied to the text.
     * @param style - The selected [ItemStyle]
     * @param color - The selected [Color].
     * @param multiLine - Whether the text may take two lines.
     */
    @JvmStatic
    @JvmName("titleText")
    @Composable
    internal fun titleText(
        text: String,
        modifier: Modifier = Modifier,
        style: ItemStyle = ItemStyle.PRIMARY,
        color: Color? = null,
        multiLine: Boolean = false,
    ) {
        Text(
            modifier = modifier.padding(bottom = bottomPadding),
            text = text,
            color = resolveTextColor(style, color),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = if (multiLine) 2 else 1,
            style = when (style) {
                // This when must cover every ItemStyle value, so a new style needs a typography
                // branch here.
                ItemStyle.PRIMARY -> AppTheme.typographyLocal.current.bodyMedium
                ItemStyle.SECONDARY -> AppTheme.typographyLocal.current.body
            }
        )
    }

    /**
     * An explicit color always wins over the style. The else branch is reached only if ItemStyle
     * gains a value not listed here.
     */
    @Composable
    internal fun resolveTextColor(style: ItemStyle, color: Color?): Color {
        return when {
            color != null -> color
            style == ItemStyle.PRIMARY -> Color(AppTheme.colorsLocal.current.type.primary.toULong())
            style == ItemStyle.SECONDARY -> Color(AppTheme.colorsLocal.current.type.secondary.toULong())
            else -> Color(AppTheme.colorsLocal.current.type.primary.toULong())
        }
    }
}
