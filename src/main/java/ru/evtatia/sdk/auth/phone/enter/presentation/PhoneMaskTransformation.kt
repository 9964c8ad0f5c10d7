/*
 * Formats raw phone input for display by prepending a fixed prefix and interleaving the input with
 * the mask's literal characters, one input character per maskChar slot. Input beyond the slot
 * count is appended unformatted after the masked part. The text is paired with a
 * PhoneMaskOffsetMapping built from the same values, so cursor movement follows the inserted
 * characters.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class PhoneMaskTransformation(
    private val prefix: String,
    private val mask: String,
    private val maskChar: Char
) : VisualTransformation {
    /**
     * Number of slots; for example, "(###) ###-##-##" with '#' gives 10.
     */
    private val maxLength = mask.count { it == maskChar }

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = if (text.text.length <= maxLength) text else text.take(maxLength)
        val digits = trimmed.toString()
        val leftover: CharSequence = if (text.text.length <= maxLength) "" else text.takeLast(text.text.length - maxLength)
        val annotatedString = buildAnnotatedString {
            append(prefix)

            if (digits.isEmpty()) {
                return@buildAnnotatedString
            }

            var maskIndex = 0
            var numberIndex = 0

            while (numberIndex < digits.length && maskIndex < mask.length) {
                // A literal run is copied only when a digit follows it. For example, "123" gives
                // "+7 (123" without ")". Because input is trimmed to the slot count, a slot always
                // remains ahead, so indexOf never returns -1 here.
                if (mask[maskIndex] != maskChar) {
                    val nextDigitIndex = mask.indexOf(maskChar, maskIndex)
                    append(mask.substring(maskIndex, nextDigitIndex))
                    maskIndex = nextDigitIndex
                }
                append(digits[numberIndex])
                numberIndex++
                maskIndex++
            }

            // Overflow is kept as an AnnotatedString when possible, so its styling survives.
            if (leftover is AnnotatedString) {
                append(leftover)
            } else {
                append(leftover.toString())
            }
        }

        return TransformedText(
            text = annotatedString,
            offsetMapping = PhoneMaskOffsetMapping(
                prefixLength = prefix.length,
                mask = mask,
                maskChar = maskChar,
            )
        )
    }

    /**
     * Uses only mask. Objects that are equal share a mask, so this stays consistent with equals.
     */
    override fun hashCode(): Int {
        return mask.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneMaskTransformation) return false

        if (mask != other.mask) return false
        if (maskChar != other.maskChar) return false
        if (prefix != other.prefix) return false

        return true
    }
}
