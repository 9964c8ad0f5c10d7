/*
 * Builds the body placed inside `ModalSheet`. A centred handle bar sized and coloured from the
 * theme comes first. Below it is a column clipped to the expanded sheet shape and filled with the
 * theme's sheet background, which hosts the caller's content. Because the outer sheet is
 * transparent, only these two pieces are painted.
 */
package ru.evtatia.sdk.guiCompose.theme.bottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape

import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.dragHandle

/**
 * Returns a lambda rather than emitting UI. The `AppTheme` composition locals are read only when
 * `ModalBottomSheet` invokes that lambda in its own column scope, so an `AppTheme` provider must
 * enclose the sheet. In the column, `clip` must come before `background`: swapping them would
 * paint the background as a plain rectangle past the rounded top corners.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ModalBottomSheetContent(content: @Composable ColumnScope.() -> Unit): @Composable ColumnScope.() -> Unit =
    {
        // Handle bar above the sheet content
        Spacer(
            modifier =
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = AppTheme.dimensLocal.current.handleWidth,
                    bottom = AppTheme.dimensLocal.current.handleBottomPadding
                )
                .size(
                    width = AppTheme.dimensLocal.current.handleWidth,
                    height = AppTheme.dimensLocal.current.handleHeight
                )
                .background(
                    color = AppTheme.colorsLocal.current.type.dragHandle,
                    shape = RoundedCornerShape(AppTheme.dimensLocal.current.handleCornerRadius)
                )
        )
        Column(
            modifier =
            Modifier
                .clip(
                    shape =
                    BottomSheetDefaults
                        .ExpandedShape
                )
                .background(color = AppTheme.colorsLocal.current.theme.sheetBackground, shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) { content() }
    }
