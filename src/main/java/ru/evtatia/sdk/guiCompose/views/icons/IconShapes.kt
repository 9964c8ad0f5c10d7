/*
 * Maps each IconShape value to the Compose Shape used for clipping and backgrounds.
 */
package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The radius applies only to ROUNDED and stays at 10 dp whatever the component size.
 */
val CornerRadius = 10.dp

fun IconShape.toShape(): Shape {
    return when (this) {
        IconShape.CIRCLE -> CircleShape
        IconShape.ROUNDED -> RoundedCornerShape(CornerRadius)
        IconShape.RECTANGLE -> RectangleShape
    }
}
