package app.cards.click

/**
 * Names for the ScreenClickListener codes that screens pass by name.
 */
object ScreenClickEvent {
    /** Karma info's "try": the karma cleansing screen. */
    const val SCREEN_CARD_KARMA_SEND = 16

    /** Karma info's sign-in prompt: the auth screen. */
    const val SCREEN_CARD_KARMA_AUTH = 14

    /** A lesson's test button: the test wrapper screen. */
    const val SCREEN_EDUCATION_TOPIC_LESSON_TEST_START = 18
}
