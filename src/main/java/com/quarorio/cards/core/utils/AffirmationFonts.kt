package com.quarorio.cards.core.utils

/**
 * The fonts an affirmation can be set in, by font resource name (res/font), each with the text
 * size in sp that suits it.
 */
enum class AffirmationFonts(val fontName: String, val textSize: Float) {
    font1("affirmation_font_1", 24f),
    font2("affirmation_font_2", 22f),
    font3("affirmation_font_3", 26f),
}
