/*
 * Builds the pointer-input block that htmlText installs. On each tap, the stored layout converts
 * the tap position to a character offset. The first string annotation covering that offset is
 * taken, and its value goes to onClick when one is given, or else to uriHandler.openUri.
 */
package ru.evtatia.sdk.guiCompose.views.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Opens the link annotation under a tap, either through [onClick] or through [uriHandler].
 */
internal fun LinkTapHandler(
    layoutResult: MutableState<TextLayoutResult?>,
    text: AnnotatedString,
    onClick: LinkClickListener?,
    uriHandler: UriHandler
): suspend PointerInputScope.() -> Unit {
    return handler@{
        // A tap before any layout exists, or on text without an annotation, does nothing.
        detectTapGestures(onTap = { position ->
            val layout = layoutResult.value ?: return@detectTapGestures

            val offset = layout.getOffsetForPosition(position)
            text.getStringAnnotations(offset, offset)
                .firstOrNull()
                ?.let { anno ->
                    if (onClick != null) onClick(anno.item) else uriHandler.openUri(anno.item)
                }
        })
    }
}
