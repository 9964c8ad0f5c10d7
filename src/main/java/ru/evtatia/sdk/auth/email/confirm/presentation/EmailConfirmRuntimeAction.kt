/*
 * Routes values from UI callbacks into a Dispatcher. caseIndex picks a branch in invoke, which
 * casts the argument to that branch's type. Most branches pass runtime and the value to a
 * screen-specific handler function. Branches 12 to 15 wrap the value in an action object and
 * dispatch it directly.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.activity.result.ActivityResult

import functions.ConnectionBlock

import results.Completion

import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.email.enter.presentation.changeEmail
import ru.evtatia.sdk.auth.login.presentation.sendLoginChanged
import ru.evtatia.sdk.auth.nickname.presentation.changeNickname
import ru.evtatia.sdk.auth.passport.presentation.onActivityResult
import ru.evtatia.sdk.auth.password.create.presentation.onPasswordChanged
import ru.evtatia.sdk.auth.password.create.presentation.onPasswordCheckChanged
import ru.evtatia.sdk.auth.password.create.presentation.onPasswordRepeatChanged
import ru.evtatia.sdk.auth.password.create.presentation.onPasswordSubmit
import ru.evtatia.sdk.auth.password.enter.presentation.onPasswordEnterChanged
import ru.evtatia.sdk.auth.phone.countries.presentation.onCountrySelected
import ru.evtatia.sdk.auth.phone.enter.presentation.onPhoneChanged
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListSearchAction
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListSelectAction
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthInputAction
import ru.evtatia.sdk.kassa.payments.unbind.UnbindCardAction
import ru.evtatia.sdk.march.Dispatcher
import ru.evtatia.sdk.two_fa.phoneCall.presentation.onCallCodeInput
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.onSmsCodeInput

/**
 * Forwards the given value to [runtime]; [caseIndex] selects the handler.
 */
class EmailConfirmRuntimeAction(
    val runtime: Dispatcher,
    val caseIndex: Int,
) : ConnectionBlock {
    @Suppress("ComplexMethod", "CyclomaticComplexity")
    override fun invoke(p1: Any?): Any {
        // Branches 0 and 8 expect a Boolean, 4 an ActivityResult and 10 a CountryCallingCode;
        // every other branch expects a String. A mismatched argument throws ClassCastException.
        return when (caseIndex) {
            0 ->  onOffersChecked(runtime, (p1 as Boolean))
            1 ->  changeEmail(runtime, (p1 as String))
            2 ->  sendLoginChanged(runtime, (p1 as String))
            3 ->  changeNickname(runtime, (p1 as String))
            // The ActivityResult is passed through unchanged; reading it is left to the handler.
            4 ->  onActivityResult(runtime, (p1 as ActivityResult))
            5 ->  onPasswordChanged(runtime, (p1 as String))
            6 ->  onPasswordRepeatChanged(runtime, (p1 as String))
            7 ->  onPasswordSubmit(runtime, (p1 as String))
            8 ->  onPasswordCheckChanged(runtime, (p1 as Boolean))
            9 ->  onPasswordEnterChanged(runtime, (p1 as String))
            10 ->  onCountrySelected(runtime, (p1 as CountryCallingCode))
            11 ->  onPhoneChanged(runtime, (p1 as String))
            12 -> {
                // Branches 12 to 15 share one shape: build the action from the String, dispatch
                // it, and return Completion.INSTANCE rather than any result from dispatch.
                runtime.dispatch(BankListSearchAction((p1 as String)))
                Completion.INSTANCE
            }
            13 -> {
                runtime.dispatch(BankListSelectAction((p1 as String)))
                Completion.INSTANCE
            }
            14 -> {
                runtime.dispatch(PaymentAuthInputAction((p1 as String)))
                Completion.INSTANCE
            }
            15 -> {
                runtime.dispatch(UnbindCardAction((p1 as String)))
                Completion.INSTANCE
            }
            // Index 16 handles phone call codes. Every other index, including negative ones and
            // those above 17, goes to the SMS code handler.
            16 ->  onCallCodeInput(runtime, (p1 as String))
            else ->  onSmsCodeInput(runtime, (p1 as String))
        }
    }
}
