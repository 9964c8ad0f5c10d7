/*
 * Queues and forwards ProfileInfoView calls, using OneExecutionStateStrategy for all three
 * commands. Each method stores its argument in a command and offers it to beforeApply. With views
 * attached it calls them directly, and afterApply then removes the command. With no view attached
 * the command waits in the queue and is applied once when a view attaches.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.UserEntity
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import java.util.HashMap

class `ProfileInfoView$$State` : MvpViewState<ProfileInfoView>(), ProfileInfoView {

    override fun addDataToRecyclerView(data: HashMap<String, String>) {
        val addDataToRecyclerViewCommand = AddDataToRecyclerViewCommand(data)
        viewCommands.beforeApply(addDataToRecyclerViewCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.addDataToRecyclerView(data)
        }

        viewCommands.afterApply(addDataToRecyclerViewCommand)
    }

    inner class AddDataToRecyclerViewCommand : ViewCommand<ProfileInfoView> {
        /**
         * The map is stored as the same reference, not copied, so any change the caller makes to
         * it before a queued command is replayed is what the view receives.
         */
        val data: HashMap<String, String>

        constructor(data: HashMap<String, String>) : super(
            "addDataToRecyclerView",
            OneExecutionStateStrategy::class.java
        ) {
            this.data = data
        }

        override fun apply(view: ProfileInfoView) {
            view.addDataToRecyclerView(data)
        }
    }

    override fun showUserInfo(user: UserEntity) {
        // Each call queues its own command, so two showUserInfo calls made while detached are both
        // replayed, in call order.
        val showUserInfoCommand = ShowUserInfoCommand(user)
        viewCommands.beforeApply(showUserInfoCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showUserInfo(user)
        }

        viewCommands.afterApply(showUserInfoCommand)
    }

    inner class ShowUserInfoCommand(val user: UserEntity) :
        ViewCommand<ProfileInfoView>("showUserInfo", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProfileInfoView) {
            view.showUserInfo(user)
        }
    }

    override fun showError(message: String) {
        // An error raised while detached is shown once on the next attach instead of being lost.
        val showErrorCommand = ShowErrorCommand(message)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) {
            return
        }

        val views = views

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    inner class ShowErrorCommand : ViewCommand<ProfileInfoView> {
        val message: String

        constructor(message: String) : super(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
            this.message = message
        }

        override fun apply(view: ProfileInfoView) {
            view.showError(message)
        }
    }

}
