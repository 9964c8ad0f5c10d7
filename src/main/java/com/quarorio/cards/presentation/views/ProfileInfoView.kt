/*
 * Declares the profile info screen calls for a string map of rows, a user entity and an error
 * message, each run once under the OneExecutionStateStrategy annotation.
 */
package com.quarorio.cards.presentation.views

import com.quarorio.cards.domain.entities.UserEntity
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import java.util.HashMap

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ProfileInfoView : MvpView {

    fun addDataToRecyclerView(data: HashMap<String, String>)

    fun showUserInfo(user: UserEntity)

    fun showError(message: String)

}
