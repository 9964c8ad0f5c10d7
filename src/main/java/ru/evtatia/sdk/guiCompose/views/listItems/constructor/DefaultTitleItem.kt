package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import com.lormero.sdk.core.m_2

/**
 * Default list item structure.
 * Feature: has title text, htmlTextEnabled = false
 * @param title title text
 * @param titleType primary vs secondary
 */
data class DefaultTitleItem(
    val title: String,
    val titleType: ItemStyle,
) : m_2() {
    /**
     * Declared in the body, so the generated equals ignores it; because it is constant, hashCode
     * stays consistent with equals.
     */
    val htmlTextEnabled = false

    // htmlTextEnabled is always false, but still takes part in hashCode and toString
    override fun hashCode(): Int =
        (title.hashCode() * 31 + titleType.hashCode()) * 31 + htmlTextEnabled.hashCode()

    /**
     * Prints the short prefix Default instead of the class name.
     */
    override fun toString(): String =
        "Default(title=$title, titleType=$titleType, htmlTextEnabled=$htmlTextEnabled)"
}
