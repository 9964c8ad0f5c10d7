// A stand-in for the UI kit's code input field (the kit's own composable is not in the tree):
// one cell per expected character, filled from value; typing goes to onValueChange, cut to
// length digits.
@file:JvmName("FormContent")

package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.disabled

@Composable
fun FormContent(
    value: String,
    modifier: Modifier,
    length: Int,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    val colors = AppTheme.colorsLocal.current
    val dimens = AppTheme.dimensLocal.current
    val typography = AppTheme.typographyLocal.current
    BasicTextField(
        value = value,
        onValueChange = { text -> onValueChange(text.filter(Char::isDigit).take(length)) },
        modifier = modifier,
        enabled = enabled,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = {
            Row(horizontalArrangement = Arrangement.spacedBy(dimens.spaceS)) {
                repeat(length) { index ->
                    val borderColor = if (enabled) colors.theme.tint.normal else colors.type.disabled
                    Box(
                        modifier = Modifier
                            .size(width = 40.dp, height = dimens.itemHeightCompact)
                            .border(1.dp, borderColor, RoundedCornerShape(dimens.cornerRadius)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = value.getOrNull(index)?.toString().orEmpty(), style = typography.title3)
                    }
                }
            }
        }
    )
}
