/*
 * Wraps the view model in a no-argument function object, so UI code can pass it as a plain click
 * callback.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelp

/**
 * Обрабатывает нажатие на кнопку помощи.
 */
internal class HelpClickAction(
    private val viewModel: RuntimeViewModel<ConfirmationHelp.State, ConfirmationHelp.Action, ConfirmationHelp.Effect>
) : () -> Unit {
    override fun invoke() {
        onHelpClick(viewModel)
    }
}
