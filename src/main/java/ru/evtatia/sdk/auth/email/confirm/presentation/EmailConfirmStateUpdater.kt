/*
 * Turns values from timers, the country picker and text layout callbacks into writes on a single
 * MutableState. caseIndex picks a branch in invoke. That branch either calls a helper with state
 * and the value or sets state.value directly.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

import functions.ConnectionBlock

import org.threeten.bp.OffsetDateTime

import results.Completion

import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.email.enter.presentation.updateEmailEnterExpiration
import ru.evtatia.sdk.auth.login.presentation.updateLoginEnterExpiration
import ru.evtatia.sdk.auth.phone.confirm.presentation.updatePhoneConfirmExpiration
import ru.evtatia.sdk.auth.phone.countries.presentation.selectPreviewCountry
import ru.evtatia.sdk.auth.phone.enter.presentation.updatePhoneEnterExpiration
import ru.evtatia.sdk.two_fa.utils.updateResendTimerText

/**
 * Writes the given value into [state]; [caseIndex] selects how.
 */
class EmailConfirmStateUpdater(
    val state: MutableState<Any?>,
    val caseIndex: Int,
) : ConnectionBlock {
    @Suppress("ComplexMethod", "CyclomaticComplexity")
    override fun invoke(p1: Any?): Any {
        // Branches 0, 1, 2, 3 and 5 expect an OffsetDateTime, 4 a CountryCallingCode, and 6 and 7
        // a TextLayoutResult. Any other index treats the argument as String resend timer text.
        return when (caseIndex) {
            0 ->  showWaitConfirmation(state, (p1 as OffsetDateTime))
            1 ->  updateEmailEnterExpiration(state, (p1 as OffsetDateTime))
            2 ->  updateLoginEnterExpiration(state, (p1 as OffsetDateTime))
            3 ->  updatePhoneConfirmExpiration(state, (p1 as OffsetDateTime))
            4 ->  selectPreviewCountry(state, (p1 as CountryCallingCode))
            5 ->  updatePhoneEnterExpiration(state, (p1 as OffsetDateTime))
            6 -> {
                val layout = p1 as TextLayoutResult
                // This only ever sets true and never resets the state. A layout of 2 lines sets
                // true. A later layout of 1 line leaves it true, so the flag records that the text
                // has wrapped at least once.
                if (layout.multiParagraph.lineCount > 1) {
                    state.value = true
                }
                Completion.INSTANCE
            }
            7 ->  {
                val layoutResult = p1 as TextLayoutResult
                // The whole layout result is stored, not just a single measurement, so readers can
                // query it later.
                state.value = layoutResult
                Completion.INSTANCE
            }
            else -> {
                updateResendTimerText(state, (p1 as String))
            }
        }
    }
}
