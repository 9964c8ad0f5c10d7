/*
 * Lays out one list item row: ListItem picks one of three layouts depending on whether the item is
 * a LargeTitleItem and on the runtime type of the right element, and the two helper composables
 * build the large-title column with that element beside the title. ListItem measures its own row
 * width with onGloballyPositioned and feeds it back, as dp, into widthIn caps on the right
 * element, so the cap takes effect only from the recomposition after the first layout.
 * ListItemSurface is a separate entry point that hands the item, icon and settings to ListItemView
 * inside an AppBarScaffold.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.lormero.sdk.core.m_2
import com.lormero.sdk.core.q_2
import ru.evtatia.sdk.guiCompose.theme.AppBarStyle
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeAccessors
import ru.evtatia.sdk.kassa.payments.api.AppBarScaffold
import ru.evtatia.sdk.kassa.payments.api.a_2

/**
 * Row of a list item inside a box: the item content followed by an optional right element.
 */
@Composable
internal fun ListItem(
    scope: BoxScope,
    item: m_2,
    rightElement: a_2?
) {
    // Large-title items get top and bottom padding equal to itemPadding and go through the
    // type-specific layouts below; all other items get zero vertical padding and the plain
    // content-plus-right-element layout.
    val isLargeTitle = item is LargeTitleItem

    // Measured row width, used to cap the width of the right element.
    val maxWidth = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    val density = LocalDensity.current
    // Read once per composition and captured by the layout callback below; a density change
    // reaches the callback only after the next recomposition.
    val densityValue = density.density

    with(scope) {
        // The layout callback stores pixels divided by density, so a 1080 px wide row at density
        // 2.75 stores about 392.7, later used as 392.7.dp. Writing the state recomposes its
        // readers. align is available because of the BoxScope entered above, and it centers the
        // row in the box.
        Row(
            modifier = Modifier
                .padding(
                    end = ThemeAccessors.currentDimens(currentComposer).itemPadding,
                    top = if (isLargeTitle) ThemeAccessors.currentDimens(currentComposer).itemPadding else 0.dp,
                    bottom = if (isLargeTitle) ThemeAccessors.currentDimens(currentComposer).itemPadding else 0.dp
                )
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    maxWidth.floatValue = coordinates.size.width.toFloat() / densityValue
                }
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isLargeTitle) {
                // ContentItemBase is tested before TagContent, so a right element matching both
                // takes the first branch. These two branches place the right element inside the
                // title row rather than after the whole item.
                when (rightElement) {
                    is ContentItemBase -> {
                        ListItemContentTexts(
                            scope = this,
                            item = item as LargeTitleItem,
                            contentItem = rightElement,
                            modifier = Modifier.widthIn(
                                max = maxWidth.floatValue.dp
                            ).padding(start = ThemeAccessors.currentDimens(currentComposer).itemStartPadding),
                        )
                    }

                    is TagContent -> {
                        ListItemTextsWithEnd(
                            scope = this,
                            item = item as LargeTitleItem,
                            rightElement = rightElement,
                            modifier = Modifier.widthIn(
                                max = maxWidth.floatValue.dp
                            ).padding(start = ThemeAccessors.currentDimens(currentComposer).itemStartPadding),
                        )
                    }

                    else -> {
                        // weight(1f) gives the item content whatever width is left after the
                        // unweighted right element is measured, so the right element keeps its
                        // natural width up to the measured cap.
                        ConstructorListItem(
                            modifier = Modifier
                                .weight(1f)
                                .alpha(1f),
                            item = item,
                        )

                        if (rightElement != null) {
                            // Aligned to the top of the row, unlike the row's centered vertical
                            // alignment. The test tag is the same one set in both helper
                            // composables.
                            rightElement.ItemContent(
                                modifier = Modifier
                                    .widthIn(
                                        max = maxWidth.floatValue.dp
                                    )
                                    .padding(start = ThemeAccessors.currentDimens(currentComposer).itemStartPadding)
                                    .align(Alignment.Top)
                                    .testTag("ListItem.rightElement")
                            )
                        }
                    }
                }
            } else {
                // Same layout as the fallback branch above, used for every item that is not a
                // LargeTitleItem; when rightElement is null only the content is drawn.
                ConstructorListItem(
                    modifier = Modifier
                        .weight(1f)
                        .alpha(1f),
                    item = item,
                )

                if (rightElement != null) {
                    rightElement.ItemContent(
                        modifier = Modifier
                            .widthIn(
                                max = maxWidth.floatValue.dp
                            )
                            .padding(start = ThemeAccessors.currentDimens(currentComposer).itemStartPadding)
                            .align(Alignment.Top)
                            .testTag("ListItem.rightElement")
                    )
                }
            }
        }
    }
}

/**
 * Draws a large-title item as a column: the title with contentItem at its end in the first row,
 * and the subtitle in the second, spaced by the theme spacing. The modifier argument, which
 * carries the caller's width cap and start padding, is applied only to contentItem. The column
 * itself takes weight(1f) in the caller's row through scope.
 */
@Composable
internal fun ListItemContentTexts(
    scope: RowScope,
    item: LargeTitleItem,
    contentItem: ContentItemBase,
    modifier: Modifier
) {
    scope.run {
        Column(
            modifier = Modifier
                .weight(1f)
                .alpha(1f),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensLocal.current.spacing),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ListItemTexts.titleText(
                    modifier = Modifier.weight(1f),
                    text = item.title,
                    style = item.titleType
                )
                contentItem.ItemContent(
                    modifier = modifier.testTag("ListItem.rightElement")
                )
            }

            // The subtitle is wrapped in its own row with weight(1f), so it fills the column
            // width.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ListItemTexts.secondaryText(
                    modifier = Modifier.weight(1f),
                    text = item.subtitle
                )
            }
        }
    }
}

/**
 * Same two-line layout as ListItemContentTexts, but for any right element, which is drawn only
 * when non-null. Here the subtitle fills the column through fillMaxWidth and has no wrapping row.
 */
@Composable
internal fun ListItemTextsWithEnd(
    scope: RowScope,
    item: LargeTitleItem,
    rightElement: a_2?,
    modifier: Modifier
) {
    scope.run {
        Column(
            modifier = Modifier
                .weight(1f)
                .alpha(1f),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensLocal.current.spacing),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ListItemTexts.titleText(
                    modifier = Modifier.weight(1f),
                    text = item.title,
                    style = item.titleType
                )
                // In ListItem this is reached from the TagContent branch, where rightElement is
                // non-null. When it is null, the title alone takes the row.
                if (rightElement != null) {
                    rightElement.ItemContent(
                        modifier = modifier.testTag("ListItem.rightElement")
                    )
                }
            }

            ListItemTexts.secondaryText(
                modifier = Modifier.fillMaxWidth(),
                text = item.subtitle
            )
        }
    }
}

/**
 * Wraps ListItemView in AppBarScaffold with the colored app bar style, passing a transparent
 * background and a rectangle shape. compact is true for every item except a LargeTitleItem, and a
 * null callback is passed straight through as onClick.
 */
@Composable
fun ListItemSurface(
    item: m_2,
    modifier: Modifier,
    icon: q_2?,
    settings: a_2?,
    callback: (() -> Unit)?
) {
    val isLargeTitle = item is LargeTitleItem

    AppBarScaffold(AppBarStyle.Colored) {
        ListItemView(
            modifier = modifier,
            onClick = callback,
            backgroundColor = Color.Transparent,
            shape = RectangleShape,
            compact = !isLargeTitle,
            icon = icon,
            item = item,
            settings = settings
        )
    }
}
