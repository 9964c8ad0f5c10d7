/*
 * Looks up significator entries for a spread on the IO dispatcher. On the main thread, it shows
 * the description of each entry whose type matches the requested target. onDestroy cancels the
 * shared scope, so lookups still running stop with the presenter.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.interactors.SignificatorInteractor
import com.quarorio.cards.presentation.views.SignificatorView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter

class SignificatorPresenter(private val interactor: SignificatorInteractor) :
    MvpPresenter<SignificatorView>(),
    CoroutineScope {
    private val scope = Dispatchers.IO + Job()

    override val coroutineContext: CoroutineContext
        get() = scope

    fun loadSignificator(target: String, spreadId: Int?) {
        launch {
            // A null spreadId or a null fetch result ends the load silently, so the view gets no
            // call at all.
            spreadId ?: return@launch
            val entities = interactor.fetchSignificator(spreadId) ?: return@launch
            entities.forEach { entity ->
                if (target == entity.significatorType) {
                    withContext(Dispatchers.Main) {
                        viewState.showInfo(entity.description)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
