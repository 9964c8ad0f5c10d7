/*
 * Queues and forwards ProfileView calls through commands that use OneExecutionStateStrategy. Each
 * call reaches attached views at once. If none is attached, the call waits in the queue until the
 * next attach and is then applied once and removed.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    override fun setName(name: String) {
        val setNameCommand = SetNameCommand(name)
        // beforeApply runs before the view check so that a call made while detached is still
        // queued.
        viewCommands.beforeApply(setNameCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.setName(name)
        }

        // afterApply removes the command only after the attached views have received the name.
        viewCommands.afterApply(setNameCommand)
    }

    inner class SetNameCommand : ViewCommand<ProfileView> {
        val name: String

        constructor(name: String) : super("setName", OneExecutionStateStrategy::class.java) {
            this.name = name
        }

        override fun apply(view: ProfileView) {
            view.setName(name)
        }
    }

    override fun showInfo(firstName: String, lastName: String, email: String, phone: String) {
        val showInfoCommand =
            ShowInfoCommand(firstName, lastName, email, phone)
        viewCommands.beforeApply(showInfoCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showInfo(firstName, lastName, email, phone)
        }

        viewCommands.afterApply(showInfoCommand)
    }

    inner class ShowInfoCommand : ViewCommand<ProfileView> {
        /**
         * The four strings are kept in the order showInfo takes them, and apply passes them back
         * in that same order; swapping two assignments would swap the fields on replay.
         */
        val firstName: String
        val lastName: String
        val email: String
        val phone: String

        constructor(
            firstName: String,
            lastName: String,
            email: String,
            phone: String
        ) : super("showInfo", OneExecutionStateStrategy::class.java) {
            this.firstName = firstName
            this.lastName = lastName
            this.email = email
            this.phone = phone
        }

        override fun apply(view: ProfileView) {
            view.showInfo(firstName, lastName, email, phone)
        }
    }

}
