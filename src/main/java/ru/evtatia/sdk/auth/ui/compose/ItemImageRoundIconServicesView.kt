package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import payment.flow.C_2
import payment.flow.j_2
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.AppTheme

// Shows the loaded image once loading succeeded, otherwise a tinted contact placeholder
@Suppress("ktlint")
internal val itemImageRoundIconServicesContent: @Composable C_2.() -> Unit = {
    val painter = b
    if (painter.r.value is j_2) {
        // Only a j_2 value in r shows the painter itself; anything else falls through to the
        // placeholder.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimensLocal.current.iconSize)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
    } else {
        // The square background sits behind a circle-clipped icon, so its corners stay visible
        // outside the circle.
        Box(
            modifier = Modifier.background(
                AppTheme.colorsLocal.current.palette.placeholder.background,
                shape = RectangleShape
            )
        ) {
            // Same size, clip and crop as the loaded image, so the slot keeps its dimensions in
            // either branch.
            Image(
                painter = painterResource(R.drawable.ic_contact_l),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimensLocal.current.iconSize)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(AppTheme.colorsLocal.current.palette.placeholder.tint)
            )
        }
    }
}
