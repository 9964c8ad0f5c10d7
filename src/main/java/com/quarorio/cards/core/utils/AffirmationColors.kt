package com.quarorio.cards.core.utils

/**
 * The background colours an affirmation can get, by colour resource name (values/colors.xml).
 */
enum class AffirmationColors(val colorName: String) {
    color1("affirmation_color_1"),
    color2("affirmation_color_2"),
    color3("affirmation_color_3"),
    color4("affirmation_color_4"),
    color5("affirmation_color_5"),
}
