// A stand-in for the UI kit's three notice snackbars (the kit's own composables are not in the
// tree): the message on the theme's card colour, with a progress indicator, an alert or a
// success accent.
package ru.evtatia.sdk.guiCompose.views.notice

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.AppTheme

@Composable
fun ProgressSnackbar(data: SnackbarData) = NoticeSnackbar(data, "Notice.progress", accent = null, progress = true)

@Composable
fun ErrorSnackbar(data: SnackbarData) =
    NoticeSnackbar(data, "Notice.error", accent = Color(AppTheme.colorsLocal.current.background.alert.toULong()), progress = false)

@Composable
fun SuccessSnackbar(data: SnackbarData) =
    NoticeSnackbar(data, "Notice.success", accent = Color(AppTheme.colorsLocal.current.background.success.toULong()), progress = false)

@Composable
private fun NoticeSnackbar(data: SnackbarData, tag: String, accent: Color?, progress: Boolean) {
    val colors = AppTheme.colorsLocal.current
    val dimens = AppTheme.dimensLocal.current
    Snackbar(
        modifier = Modifier.testTag(tag).padding(dimens.spaceM),
        backgroundColor = accent ?: Color(colors.background.cardInverse.toULong()),
        contentColor = Color(colors.type.inverse.toULong()),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (progress) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(end = dimens.spaceS).size(dimens.progressSize),
                    color = Color(colors.type.inverse.toULong()),
                    strokeWidth = dimens.progressStrokeWidth
                )
            }
            Text(text = data.message, style = AppTheme.typographyLocal.current.body.copy(color = Color.Unspecified))
        }
    }
}
