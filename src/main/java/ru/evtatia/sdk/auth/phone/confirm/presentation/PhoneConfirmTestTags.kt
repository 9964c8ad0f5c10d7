/*
 * Holds the tag strings that UI tests use to find the title, description, code input, error text
 * and the resend and forgot buttons. Each tag is prefixed with the object name to keep it
 * distinct.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object PhoneConfirmTestTags {
    const val CODE_ERROR_TEXT = "PhoneConfirmTestTags.codeErrorText"
    const val DESCRIPTION_TEXT = "PhoneConfirmTestTags.descriptionText"
    const val FORGOT_BUTTON = "PhoneConfirmTestTags.forgotButton"
    const val RESEND_SMS_BUTTON = "PhoneConfirmTestTags.resendSmsButton"
    const val SMS_CODE_INPUT = "PhoneConfirmTestTags.smsCodeInput"
    const val TITLE_TEXT = "PhoneConfirmTestTags.titleText"

}
