/*
 * Moxy presenter for the about-app view that holds an IO-dispatched coroutine scope and does
 * nothing else.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.presentation.views.AboutAppView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class AboutAppPresenter: MvpPresenter<AboutAppView>(), CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope's SupervisorJob, stopping any coroutine still running in it.
        coroutineContext.cancel()
    }

}
