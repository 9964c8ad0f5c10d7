/*
 * Renders HTML markup as Compose text with tappable links. The string is parsed by Html.fromHtml
 * and turned into an AnnotatedString that keeps only bold and link spans. Link spans also get a
 * "URL" string annotation. BasicText draws the result and stores each new layout in shared state.
 * The tap handler from LinkTapHandler reads that state to find which link lies under a tap. The
 * deprecated overload forwards with onClick set to null, so its links open through the platform
 * URI handler.
 */
package ru.evtatia.sdk.guiCompose.views.text

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.AppTheme

/**
 * Html text without ontap handler. For simple case.
 *
 * @param text text
 * @param style text style
 *
 * @see [Html.fromHtml(String, Int)].
 */
@Deprecated("Prefer use fun htmlText(text: String, style: TextStyle, modifier: Modifier, maxLines: Int?, onClick: LinkClickListener?)")
@Suppress("DEPRECATION")
@Composable
fun htmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    maxLines: Int? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) = htmlText(
    modifier = modifier,
    text = text,
    style = style,
    maxLines = maxLines,
    overflow = overflow,
    onClick = null
)

/**
 * Html text with ontap handler.
 *
 * @param text text
 * @param style text style
 * @param maxLines max visible lines
 * @param onClick link tap handler
 *
 * @see [Html.fromHtml(String, Int)].
 */
@Suppress("KDocUnresolvedReference", "DEPRECATION")
@Composable
fun htmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    maxLines: Int? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: LinkClickListener? = null,
) = HtmlTextContent(
    modifier = modifier,
    text = text,
    style = style,
    maxLines = maxLines,
    overflow = overflow,
    onClick = onClick
)


/**
 * singleLine is not passed by either public overload, so softWrap stays true here. A null maxLines
 * becomes Int.MAX_VALUE, meaning no line limit.
 */
@Composable
private fun HtmlTextContent(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    onClick: LinkClickListener?,
    singleLine: Boolean = false,
    maxLines: Int?,
    overflow: TextOverflow
) {
    val uriHandler = LocalUriHandler.current
    val linkColor: Color = AppTheme.colorsLocal.current.theme.link.normal

    // The HTML parser treats raw newlines as whitespace, so they become <br> first to keep line
    // breaks. The parse is cached per text value and is redone only when text changes.
    val annotated = remember(text) {
        Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT).toAnnotatedString(linkColor)
    }

    // Holds the latest layout. It stays null until the first layout pass, and the tap handler
    // ignores taps until then.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    val tapHandler = remember(annotated, onClick, uriHandler) {
        LinkTapHandler(layoutResult, annotated, onClick, uriHandler)
    }
    // The handler is passed as the pointerInput key, so a new handler restarts gesture detection
    // with fresh values.
    val pointerInput = modifier.pointerInput(tapHandler, tapHandler)

    BasicText(
        text = annotated,
        onTextLayout = { layoutResult.value = it },
        style = style,
        maxLines = maxLines ?: Int.MAX_VALUE,
        overflow = overflow,
        softWrap = !singleLine,
        modifier = pointerInput,
    )
}


/**
 * Copies the plain text unchanged, so span offsets from the Spanned apply directly. For example,
 * "<b>Hi</b> you" gives "Hi you" with bold over 0..2.
 */
private fun Spanned.toAnnotatedString(
    linkColor: Color
): AnnotatedString = buildAnnotatedString {
    append(this@toAnnotatedString.toString())

    // Every span kind is fetched, but only the two cases below add styling. Italic, and StyleSpan
    // values other than BOLD (such as BOLD_ITALIC), are dropped.
    getSpans(0, length, Any::class.java).forEach {
        val start = getSpanStart(it)
        val end = getSpanEnd(it)

        when {
            it is StyleSpan && it.style == Typeface.BOLD -> addStyle(
                SpanStyle(fontWeight = FontWeight.Bold),
                start,
                end
            )
            it is URLSpan -> {
                addStyle(
                    SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline),
                    start,
                    end
                )
                // The link target is stored as a string annotation over the same range. The tap
                // handler finds it later by character offset.
                addStringAnnotation(tag = "URL", annotation = it.url, start, end)
            }
        }
    }
}
