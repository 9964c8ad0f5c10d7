/*
 * Drives a lesson list screen: it loads education topics and progress, shows them in the view,
 * gates opening a lesson behind a subscription check, and navigates to the lesson, recommendation,
 * subscription or auth screen. Every coroutine runs in this presenter's own scope, and view calls
 * hop to the Main dispatcher. The access field caches a granted result, so after the first
 * successful check, later taps go straight to chooseLesson. Call init first to fill the list;
 * onDestroy cancels all pending work.
 */
package com.quarorio.cards.presentation.presenters

import android.os.Bundle
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.domain.entities.Access
import com.quarorio.cards.domain.entities.Lesson
import com.quarorio.cards.domain.entities.ProductType
import com.quarorio.cards.domain.repositories.AccessRepository
import com.quarorio.cards.domain.repositories.EducationRepository
import com.quarorio.cards.presentation.fragments.EducationRecFragment
import com.quarorio.cards.presentation.fragments.LessonFragment
import com.quarorio.cards.presentation.views.LessonListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter

class LessonListPresenter(
        private val educationRepository: EducationRepository,
        private val accessRepository: AccessRepository
) : MvpPresenter<LessonListView>(), CoroutineScope {

    /**
     * Default dispatcher is IO; SupervisorJob keeps one failed launch from cancelling the others
     * until onDestroy cancels the whole job.
     */
    override val coroutineContext = Dispatchers.IO + SupervisorJob()

    /**
     * Starts as NoAccess so the first tap queries the repository; only FullAccess or
     * TemporaryAccess replaces it.
     */
    private var access: Access = Access.NoAccess("")

    fun init() {
        launch(Dispatchers.Default) {

            val educationTopics = educationRepository.fetchEducationTopics()
            val educationProgress = educationRepository.fetchEducationProgress()
            val lessonsWithAccess: List<Lesson> = educationProgress.filter { it.access }
            // Example: accessible lesson numbers 1, 2 and 4 give 4, so the view receives 5; with
            // no accessible lessons it receives 1.
            val maxLessonNumber = lessonsWithAccess.maxByOrNull { it.number }?.number ?: 0

            withContext(Dispatchers.Main) {
                viewState.showProgressBar(false)
                viewState.addDataToRecyclerView(
                        maxLessonNumber + 1,
                        educationProgress,
                        educationTopics
                )
            }
        }
    }

    fun checkAccess(position: Int, lessonId: String) {

        launch(Dispatchers.Default) {
            // A cached grant skips the repository call and the progress bar entirely.
            if (access !is Access.NoAccess) {
                chooseLesson(position, lessonId)
                return@launch
            } else {

                withContext(Dispatchers.Main) {
                    viewState.showProgressBar(true)
                }

                val subscription = ProductType.Subscription()

                // This local access shadows the field, which is why the assignment below needs the
                // this@LessonListPresenter qualifier.
                when (val access = accessRepository.isProductVerified("education_sub", subscription)) {

                    // Если  доступ к продукту - полный или временный:
                    is Access.FullAccess, is Access.TemporaryAccess -> {
                        this@LessonListPresenter.access = access
                        chooseLesson(position, lessonId)
                    }

                    // Если  доступа к продукту - недоступен
                    is Access.NoAccess -> {
                        withContext(Dispatchers.Main) {
                            viewState.showProgressBar(false)
                            App.getInstance().cicerone.router.navigateTo(
                                    Screens.createSubscriptionScreen("education_sub")
                            )

                        }
                    }
                }
                
                // Runs after either branch, so the bar is hidden whatever the verification
                // returned.
                withContext(Dispatchers.Main) { viewState.showProgressBar(false) }
            }
        }

    }

    fun chooseLesson(position: Int, lessonId: String) {
        // With no dispatcher given this uses IO from coroutineContext, and the article fetch
        // completes before the Main block runs.
        launch {

            educationRepository.fetchEducationArticle(lessonId)

            withContext(Dispatchers.Main) {

                val read = educationRepository.read()

                // Only an actual true counts as read; position 3 with an unread result resets
                // education and opens the recommendation screen, any other position opens the
                // lesson.
                if (read == true || position != 3) {

                    val lessonFragment = LessonFragment()
                    lessonFragment.arguments = Bundle()
                    App.getInstance().cicerone.router.navigateTo(Screens(lessonFragment))
                } else {
                    educationRepository.resetEducation()

                    val recommendatorFragment = EducationRecFragment()
                    recommendatorFragment.arguments = Bundle()
                    App.getInstance().cicerone.router.navigateTo(
                            Screens(recommendatorFragment)
                    )
                }
            }
        }
    }

    // Переход на авторизацию:
    fun goToAuth() {
        launch {
            withContext(Dispatchers.Main) {
                App.getInstance().cicerone.router.navigateTo(Screens.createAuthScreen())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending fetches and navigation once the view is gone.
        coroutineContext.cancel()
    }
}
