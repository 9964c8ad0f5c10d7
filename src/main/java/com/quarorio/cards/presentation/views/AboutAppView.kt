/*
 * Declares no methods of its own. The annotation sets AddToEndSingleStrategy as the default
 * strategy.
 */
package com.quarorio.cards.presentation.views

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AboutAppView: MvpView
