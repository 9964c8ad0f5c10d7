/*
 * Turns one incoming value into a screen-specific input update. The constructor's caseIndex picks
 * a branch in invoke. Most branches cast the value to String and pass it, with state and callback,
 * to that screen's input handler. Branches 7 and 8 write the value into state and forward it to
 * callback themselves.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

import functions.ConnectionBlock

import results.Completion

import ru.evtatia.sdk.auth.email.enter.presentation.onEmailInput
import ru.evtatia.sdk.auth.login.presentation.onLoginInputChanged
import ru.evtatia.sdk.auth.nickname.presentation.handleNicknameChange
import ru.evtatia.sdk.auth.password.create.presentation.onPasswordCreateInput
import ru.evtatia.sdk.auth.password.create.presentation.onPasswordCreateRepeatInput
import ru.evtatia.sdk.auth.password.enter.presentation.onPasswordEnterInput
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.onTwoFaEmailInput

/**
 * Field input callback that updates [state] and notifies [callback]; [caseIndex] selects the screen.
 */
class EmailConfirmFieldCallback(
    val callback: ConnectionBlock,
    val state: MutableState<Any?>,
    val caseIndex: Int,
) : ConnectionBlock {
    /**
     * Without an explicit index the callback takes branch 1, the email input handler.
     */
    constructor(callback: ConnectionBlock, state: MutableState<Any?>) : this(callback, state, 1)

    @Suppress("ComplexMethod", "CyclomaticComplexity")
    override fun invoke(p1: Any?): Any {
        // Each branch casts p1 without a check, so a value of the wrong type throws
        // ClassCastException. Any index outside 0..8 falls through to the two-factor email
        // handler.
        return when (caseIndex) {
            0 ->  invokeInputTextChanged(callback, state, (p1 as String))
            // This handler takes state before callback, unlike the other handlers here.
            1 ->  onEmailInput(state, callback, (p1 as String))
            2 ->  onLoginInputChanged(callback, state, (p1 as String))
            3 ->  handleNicknameChange(callback, state, (p1 as String))
            4 ->  onPasswordCreateInput(callback, state, (p1 as String))
            5 -> {
                onPasswordCreateRepeatInput(callback, state, (p1 as String))
            }
            6 -> {
                onPasswordEnterInput(callback, state, (p1 as String))
            }
            7 ->  {
                val isFocused = (p1 as FocusState).b()
                // State is written before callback runs, so anything that reads state from inside
                // the callback already sees the new value.
                state.value = isFocused
                callback.invoke(isFocused)
                // Returns Completion.INSTANCE whatever callback returned.
                Completion.INSTANCE
            }
            8 ->  {
                val isChecked = (p1 as String)
                state.value = isChecked
                callback.invoke(isChecked)
                Completion.INSTANCE
            }
            else -> {
                onTwoFaEmailInput(callback, state, (p1 as String))
            }
        }
    }
}
