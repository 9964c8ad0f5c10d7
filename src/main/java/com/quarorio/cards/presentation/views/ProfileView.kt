/*
 * Declares the profile screen calls that set a name and show four contact fields, each run once
 * under OneExecutionStateStrategy.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ProfileView : MvpView {

    fun setName(name: String)

    fun showInfo(
        firstName: String,
        lastName: String,
        email: String,
        phone: String
    )

}
