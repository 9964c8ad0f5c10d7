/*
 * Empty view state: AboutAppView declares no methods, so nothing is ever queued.
 */
package com.quarorio.cards.presentation.views

import moxy.viewstate.MvpViewState

open class `AboutAppView$$State` : MvpViewState<AboutAppView>(), AboutAppView
