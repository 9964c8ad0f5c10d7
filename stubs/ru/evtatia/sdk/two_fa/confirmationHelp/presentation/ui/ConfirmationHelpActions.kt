/*
 * Stand-in for the two-factor SDK's help-page screen handlers (not available): what the page's
 * controls pass to its view model.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelp

internal fun onHelpClick(
    viewModel: RuntimeViewModel<ConfirmationHelp.State, ConfirmationHelp.Action, ConfirmationHelp.Effect>
) {
    viewModel.handleAction(ConfirmationHelp.Action.HelpClick)
}
