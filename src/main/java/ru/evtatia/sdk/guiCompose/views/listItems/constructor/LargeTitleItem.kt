package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import com.lormero.sdk.core.m_2

/**
 * Large list item structure.
 * Feature: has title and subtitle text, htmlTextEnabled = false
 * @param title title text
 * @param subtitle subtitle text
 * @param titleType primary vs secondary
 */
data class LargeTitleItem(
    val title: String,
    val subtitle: String,
    val titleType: ItemStyle,
) : m_2() {
    /**
     * Declared in the body, so the generated equals ignores it; being constant, it cannot break
     * hashCode agreement with equals.
     */
    val htmlTextEnabled = false

    // htmlTextEnabled is always false, but still takes part in hashCode and toString
    override fun hashCode(): Int =
        ((title.hashCode() * 31 + subtitle.hashCode()) * 31 + titleType.hashCode()) * 31 +
            htmlTextEnabled.hashCode()

    /**
     * Prints the short prefix Large instead of the class name.
     */
    override fun toString(): String =
        "Large(title=$title, subtitle=$subtitle, titleType=$titleType, htmlTextEnabled=$htmlTextEnabled)"
}
