// Another name the sign-in screens use for the UI kit's HTML text (the kit's own form is not in
// the tree): forwards to htmlText, under each caller's parameter names.
package ru.evtatia.sdk.guiCompose.views.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun HtmlText(
    text: String? = null,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    htmlText: String? = null,
    html: String? = null,
    textStyle: TextStyle? = null,
    onUrlClick: LinkClickListener? = null,
) = htmlText(modifier = modifier, text = text ?: htmlText ?: html ?: "", style = style ?: textStyle ?: TextStyle.Default, onClick = onUrlClick)
