/*
 * Fetches the test wrapper on the IO dispatcher and shows its number as a lesson on the main
 * thread.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.repositories.TestWrapperRepository
import com.quarorio.cards.presentation.views.TestWrapperView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter

class TestWrapperPresenter(private val repository: TestWrapperRepository) :
    MvpPresenter<TestWrapperView>(),
    CoroutineScope {
    /**
     * A SupervisorJob keeps one failed loadLesson call from cancelling the scope, so later calls
     * still launch; onDestroy cancels the scope and every load still running.
     */
    private val scope = Dispatchers.IO + SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = scope

    fun loadLesson() {
        launch {
            val testWrapper = repository.fetchTestWrapper()
            withContext(Dispatchers.Main) {
                viewState.showLesson(testWrapper.number)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

}
