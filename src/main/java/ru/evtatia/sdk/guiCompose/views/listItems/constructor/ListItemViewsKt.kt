/*
 * Draws the trailing content slot of a list item. ItemContent checks the receiver's runtime type
 * and picks one of four views: an empty title column, an enabled tag button, a tinted icon or a
 * chevron. Sizes come from the AppTheme dimension locals, and the chevron's tint also comes from
 * the theme colours. Each view applies the caller's modifier to its outer container.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.views.tags.tagButton
import ru.evtatia.sdk.kassa.payments.api.a_2

private val white = Color(0xFFFFFFFF)
private val violet = Color(0xFF7C51FE)
private val lightBlue = Color(0xFF72C6FF)

/**
 * The box height is fixed to chevronSize and the width comes from the modifier. The icon sits at
 * the end of the box and has no content description.
 */
@Composable
internal fun ChevronIcon(
    modifier: Modifier
) {
    val dimens = AppTheme.dimensLocal.current
    val colors = AppTheme.colorsLocal.current
    Box(
        modifier = modifier
            .height(dimens.chevronSize),
        contentAlignment = Alignment.CenterEnd
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            tint = colors.theme.iconTints.chevron
        )
    }
}

/**
 * A null text is shown as an empty title through orEmpty. ItemContent passes null here, so a
 * ContentItemBase renders a blank column.
 */
@Composable
internal fun TextItemColumn(text: String?, modifier: Modifier) {
    val dimens = AppTheme.dimensLocal.current
    Column(
        modifier = modifier.alpha(1f),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ListItemTexts.titleText(text.orEmpty())
    }
}

/**
 * The tint must not be null, because the !! throws NullPointerException during composition. The
 * icon fills a box sized to tagIconSize.
 */
@Composable
internal fun TintedIcon(
    painter: Painter,
    tint: Color?,
    modifier: Modifier
) {
    val dimens = AppTheme.dimensLocal.current
    Box(
        modifier = modifier.size(dimens.tagIconSize).alpha(1f),
        contentAlignment = Alignment.CenterEnd
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = tint!!,
        )
    }
}

/**
 * The tag button is aligned to the top centre of the box.
 */
@Composable
internal fun TagView(text: String, modifier: Modifier, enabled: Boolean) {
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        tagButton(text = text, enabled = enabled)
    }
}

@Composable
internal fun a_2.ItemContent(modifier: Modifier) {
    // Kotlin takes the first matching branch, so an object that matches several of these types
    // uses the earliest one. Types that match no branch throw NoWhenBranchMatchedException.
    when (this) {
        is ContentItemBase -> TextItemColumn(null, modifier)
        is TagContent -> TagView(text = this.value, modifier = modifier, enabled = true)
        is IconItem -> TintedIcon(
            painter = this.painter,
            tint = this.tint,
            modifier = modifier
        )
        is ActionContent -> ChevronIcon(modifier = modifier)
        else -> throw NoWhenBranchMatchedException()
    }
}
