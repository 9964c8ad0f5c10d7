package ru.evtatia.sdk.auth.password.create.presentation

import androidx.annotation.VisibleForTesting

/**
 * UI tests find screen nodes by these strings, so changing a value breaks any test that still
 * matches the old one.
 */
@VisibleForTesting
object PasswordCreateScreenTestTags {

    /**
     * Tag for agreement link
     */
    const val PASSWORD_CREATE_SCREEN_AGREEMENT_LINK = "PasswordCreateScreen.agreementLink"

    /**
     * Tag for numbers validation rule
     */
    const val PASSWORD_CREATE_SCREEN_VALIDATE_NUMBERS = "PasswordCreateScreen.validateNumbersView"

    /**
     * Tag for case validation rule
     */
    const val PASSWORD_CREATE_SCREEN_VALIDATE_CASE = "PasswordCreateScreen.validateCaseView"

    /**
     * Tag for length validation rule
     */
    const val PASSWORD_CREATE_SCREEN_VALIDATE_LENGTH = "PasswordCreateScreen.validateLengthView"
}
