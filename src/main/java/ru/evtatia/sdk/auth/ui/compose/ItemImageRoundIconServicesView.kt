/*
 * Draws a clickable list row: a round image loaded from a URL on the left, a one-line title, and a
 * stack of overlapping service logos on the right. After each layout pass the inner row writes
 * half its width, in dp, into remembered state, and that value caps the logo area's width. The cap
 * starts at Float.MAX_VALUE, so it only applies after the first layout pass. The enabled flag
 * turns off the click and dims the title and logos. A separate slot lambda offers
 * success-or-placeholder content for async images.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import ru.evtatia.sdk.auth.api.account.model.Service
import ru.evtatia.sdk.auth.api.account.model.ServiceType
import ru.evtatia.sdk.guiCompose.theme.AppBarStyle
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.kassa.payments.api.AppBarScaffold

// Shows the loaded image once loading succeeded, otherwise a tinted contact placeholder
@Suppress("ktlint")
internal val itemImageRoundIconServicesContent: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    val painter = painter
    if (painter.state is AsyncImagePainter.State.Success) {
        // Only a Success state shows the painter itself; anything else falls through to the
        // placeholder.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimensLocal.current.iconSize)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
    } else {
        // Placeholder path: the background and the tint both come from the theme's ghost colours,
        // converted with toULong and wrapped in Color so they are read as packed Compose colour
        // values.
        Box(
            modifier = Modifier.background(
                Color(AppTheme.colorsLocal.current.background.ghost.toULong()),
                shape = RectangleShape
            )
        ) {
            // The contact icon is cropped to a circle at iconSize, the same size and shape as the
            // success path, so the slot keeps its footprint whichever branch renders.
            Image(
                painter = painterResource(R.drawable.ic_contact_l),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimensLocal.current.iconSize)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(Color(AppTheme.colorsLocal.current.type.ghost.toULong()))
            )
        }
    }
}

/**
 * Fraction of the inner row's width that the logo area may take; at 720 px wide and density 2.0
 * the cap is 720 * 0.5 / 2.0 = 180 dp.
 */
const val rightElementWidthPercent = 0.5f
/**
 * Alpha applied to the title and the logo box when enabled is false; the left image is not dimmed.
 */
const val disabledAlpha= 0.3f

@Preview
@Composable
private fun ItemImageRoundIconServicesPreview() {
    // Two services with the same logo URL show the overlapping stack, and imageUrl is null, so the
    // left image gets no model.
    val service =
        listOf(
            Service(ServiceType.WALLET, "dsd", "https://random.imagecdn.app/200/200"),
            Service(ServiceType.WALLET, "dsd", "https://random.imagecdn.app/200/200")
        )
    ItemImageRoundIconServicesView(
        title = "ddd@dd.cc",
        imageUrl = null,
        services= service,
        onClick = {}
    )
}

/**
 * The click handler and the dimming both follow enabled; onClick defaults to a no-op, so a row can
 * be built without one.
 */
@Composable
fun ItemImageRoundIconServicesView(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String?,
    services: List<Service>,
    onClick: () -> Unit = {},
    enabled: Boolean = true
) {
    AppBarScaffold(style = AppBarStyle.Colored) {
        // clickable comes before padding in the chain, so the ripple and the touch area also cover
        // the start padding.
        Row(
            modifier = modifier
                .testTag("ListItem.root")
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick,
                    enabled = enabled
                )
                .padding(start = ThemeAccessors.dimens().spaceM)
                .height(ThemeAccessors.dimens().itemHeight),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The RowScope is passed on so LeftImage can use align for vertical centring.
            LeftImage(this, imageUrl)
            // Holds everything right of the image: the title and the logo stack.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .height(ThemeAccessors.dimens().itemHeight),
                contentAlignment = Alignment.Center
            ) {
                // Density converts the measured pixel width into dp for the width cap below.
                val density = LocalDensity.current.density
                // The state outlives recompositions, and writing it from the layout callback
                // triggers a recomposition that applies the new cap.
                val maxWidth = remember { mutableStateOf(Float.MAX_VALUE) }
                Row(
                    modifier = Modifier
                        .padding(end = ThemeAccessors.dimens().spaceM)
                        .fillMaxSize()
                        // the logos may take at most this share of the row width
                        .onGloballyPositioned {
                            // Pixel width times the fraction, divided by density, gives the cap in
                            // dp.
                            maxWidth.value =
                                (it.size.width * rightElementWidthPercent) / density
                        }
                        .align(Alignment.CenterEnd),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) gives the title whatever width the logo box leaves, and long
                    // titles end in an ellipsis on one line.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .alpha(if (enabled) 1f else disabledAlpha),
                        text = title,
                        color = ThemeAccessors.colors().text.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ThemeAccessors.typography().body
                    )
                    // logo
                    Box(
                        modifier = Modifier
                            .size(ThemeAccessors.dimens().iconSizeM)
                            .alpha(if (enabled) 1f else disabledAlpha)
                            .widthIn(max = maxWidth.value.dp)
                            .padding(start = ThemeAccessors.dimens().spaceS)
                            .align(Alignment.CenterVertically),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The list is reversed, so the last service sits at the right edge with no
                        // end padding and each earlier one moves left by spaceL times its index.
                        // For A, B, C the order becomes C (0), B (spaceL), A (2 × spaceL). A Box
                        // draws its children in order, so A, the first service, ends up on top.
                        services.asReversed().forEachIndexed { index, service ->
                            AsyncImage(
                                modifier = Modifier
                                    .padding(end = AppTheme.dimensLocal.current.spaceL * index)
                                    .size(AppTheme.dimensLocal.current.iconSizeS)
                                    .clip(CircleShape),
                                model = service.logoUrl,
                                contentDescription = null,
                                alignment = Alignment.CenterEnd,
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Takes the RowScope as a parameter rather than as a receiver; with(scope) brings align into
 * reach.
 */
@Composable
private fun LeftImage(scope: RowScope, imageUrl: String?) {
    // The theme dimensions are read once and used for the padding and the size.
    val dimensions = AppTheme.dimensLocal.current
    // left image
    with(scope) {
        // Padding is applied before size and clip, so the circle is cut from the iconSizeM box and
        // the spacing stays outside it.
        Box(
            modifier = Modifier
                .padding(
                    top = dimensions.spaceS,
                    end = dimensions.spaceM,
                    bottom = dimensions.spaceS
                )
                .size(dimensions.iconSizeM)
                .clip(CircleShape)
                .align(Alignment.CenterVertically),
            contentAlignment = Alignment.Center
        ) {
            // The content block renders only SubcomposeAsyncImageContent, so no custom placeholder
            // is drawn while the image loads or after it fails.
            SubcomposeAsyncImage(model = imageUrl, contentDescription = null) {
                SubcomposeAsyncImageContent()
            }
        }
    }
}
