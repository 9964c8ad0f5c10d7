/*
 * Renders constructor list items in Compose. ConstructorListItem checks the item's runtime type
 * and routes it to a view. A DefaultTitleItem becomes a single title text, and a LargeTitleItem
 * becomes a centred column with the title above the subtitle. Each route passes on the caller's
 * modifier and the item's titleType as the title style.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lormero.sdk.core.m_2
import ru.evtatia.sdk.guiCompose.theme.AppTheme

@Composable
internal fun TextListItem(text: String, modifier: Modifier, style: ItemStyle) {
    ListItemTexts.titleText(
        text,
        modifier = modifier,
        style = style
    )
}

/**
 * The theme's spacing separates the two texts. The style applies only to the title, and the
 * modifier applies to the column rather than to either text.
 */
@Composable
internal fun TitleSubtitleListItem(title: String, subtitle: String, modifier: Modifier, style: ItemStyle) {
    val dimens = AppTheme.dimensLocal.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ListItemTexts.titleText(
            text = title,
            style = style
        )
        ListItemTexts.secondaryText(
            text = subtitle
        )
    }
}

@Composable
internal fun ConstructorListItem(item: m_2?, modifier: Modifier) {
    // Any other type, null included, throws NoWhenBranchMatchedException, so a new item kind needs
    // its own branch here before it can be passed in.
    when (item) {
        is DefaultTitleItem -> TextListItem(
            text = item.title,
            style = item.titleType,
            modifier = modifier
        )
        is LargeTitleItem -> TitleSubtitleListItem(
            title = item.title,
            subtitle = item.subtitle,
            style = item.titleType,
            modifier = modifier
        )
        else -> throw NoWhenBranchMatchedException()
    }
}
