/*
 * Draws one list row as a full-width Row with a themed background shape, start padding and a
 * height chosen by compact. An optional icon column sits at the top of the row, with an optional
 * badge over the icon's bottom end corner. A Box takes the rest of the row and passes item and
 * settings to ListItem. Clicks are enabled only when onClick is non-null, and every dimension is
 * read from ThemeAccessors.currentDimens.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import com.lormero.sdk.core.m_2
import com.lormero.sdk.core.q_2
import icons.IconContent
import ru.evtatia.sdk.guiCompose.theme.ThemeAccessors
import ru.evtatia.sdk.kassa.payments.api.a_2

@Composable
fun ListItemView(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    backgroundColor: Color,
    shape: Shape,
    compact: Boolean,
    icon: q_2?,
    item: m_2,

    settings: a_2?
) {
    // Remembered so the same interaction source, which the click handling and ripple share,
    // survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Padding comes after clickable in the chain, so the click and ripple area includes the start
    // padding. The remembered lambda is rebuilt only when onClick changes.
    Row(
        modifier = modifier
            .testTag("ListItem.root")
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = onClick != null,
                onClick = remember<() -> Unit>(onClick) { { onClick?.invoke() } }
            )
            .background(backgroundColor, shape)
            .padding(
                start = ThemeAccessors.currentDimens(currentComposer).spacingM
            )
            .height(
                when (compact) {
                    // Compact rows use itemHeightCompact and other rows use itemHeight. The same
                    // choice is repeated for the content Box below, so both stay the same height.
                    true -> ThemeAccessors.currentDimens(currentComposer).itemHeightCompact
                    false -> ThemeAccessors.currentDimens(currentComposer).itemHeight
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon?.let {
            // Top and bottom padding are spacingM for compact rows and spacingS otherwise, and end
            // padding spacingM separates the icon from the text. Aligning the icon to Top
            // overrides the row's centred alignment.
            Box(
                modifier = Modifier
                    .padding(
                        top = if (compact) ThemeAccessors.currentDimens(currentComposer).spacingM else ThemeAccessors.currentDimens(currentComposer).spacingS,
                        end = ThemeAccessors.currentDimens(currentComposer).spacingM,
                        bottom = if (compact) ThemeAccessors.currentDimens(currentComposer).spacingM else ThemeAccessors.currentDimens(currentComposer).spacingS
                    )
                    .align(Alignment.Top)
            ) {
                IconContent(icon)
                // Optional badge drawn over the bottom end corner of the icon
                val badge = icon.B()
                // When B returns null, only the icon is drawn. Otherwise the badge is clipped to a
                // circle of iconSize, cropped to fill it, and pinned to the bottom end.
                if (badge != null) {
                    Image(
                        painter = badge,
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(ThemeAccessors.currentDimens(currentComposer).iconSize)
                            .align(Alignment.BottomEnd),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }

        // Row measures the icon first, so fillMaxWidth here takes only the width left after the
        // icon column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    when (compact) {
                        true -> ThemeAccessors.currentDimens(currentComposer).itemHeightCompact
                        false -> ThemeAccessors.currentDimens(currentComposer).itemHeight
                    }
                )
        ) {
            // The Box scope is passed along, so ListItem lays out its content inside this box.
            ListItem(this, item, settings)
        }
    }
}
