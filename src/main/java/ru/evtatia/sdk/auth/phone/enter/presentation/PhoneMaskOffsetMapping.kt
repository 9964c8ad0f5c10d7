/*
 * Maps cursor positions between the raw digits and the masked text built by
 * PhoneMaskTransformation, which uses the same prefix, mask and maskChar.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.ui.text.input.OffsetMapping

internal class PhoneMaskOffsetMapping(
    private val prefixLength: Int,
    private val mask: String,
    private val maskChar: Char,
) : OffsetMapping {
    /**
     * Each literal met before the current bound pushes the bound one step further. Example with
     * mask "(###) ###-##-##" and a prefix of length 3: offset 2 meets "(" and becomes 3, stops at
     * index 3, and returns 6.
     */
    override fun originalToTransformed(offset: Int): Int {
        var transformedOffset = offset
        run loop@ {
            mask.forEachIndexed { index, maskChar ->
                if (index < transformedOffset) {
                    if (maskChar != this.maskChar) transformedOffset++
                } else {
                    return@loop
                }
            }
        }

        return transformedOffset + prefixLength
    }

    /**
     * Positions inside the prefix map to 0. With the same mask and prefix, 6 becomes 3, "(##"
     * holds one literal, and the result is 2.
     */
    override fun transformedToOriginal(offset: Int): Int {
        if (offset < prefixLength) {
            return 0
        }

        var originalOffset = offset - prefixLength

        // Every literal mask character before the offset shifts the original position back by one
        mask.take(originalOffset).forEach { char ->
            if (char != maskChar) originalOffset--
        }

        return originalOffset
    }
}
