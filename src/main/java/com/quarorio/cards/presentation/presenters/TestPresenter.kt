/*
 * Runs a multiple-choice test screen: init loads the questions, keeps only unanswered ones, and
 * seeds the score from the questions already answered correctly. chooseAnswer toggles one selected
 * answer, answer grades it, records it through the repository and may reveal the hint, and next
 * moves on to the following question. The question list, the answer list, the index and the score
 * are shared by these methods and changed only inside coroutines launched on a dispatcher that
 * runs one block at a time, while every view call switches to the main thread. init has to run
 * first, because the other methods index into the lists it fills.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.domain.entities.Question
import com.quarorio.cards.domain.entities.TestResult
import com.quarorio.cards.domain.repositories.TestRepository
import com.quarorio.cards.presentation.fragments.TestFragment
import com.quarorio.cards.presentation.model.AnswerUi
import com.quarorio.cards.presentation.views.TestView
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import moxy.MvpPresenter
import app.device.ServiceHolder

class TestPresenter(private val repository: TestRepository) : MvpPresenter<TestView>(),
    CoroutineScope {

    /**
     * Runs IO work with a parallelism of one, so launched blocks never touch the mutable lists at
     * the same moment. The SupervisorJob keeps one failing child from cancelling the others.
     */
    private val coroutineScopeContext = Dispatchers.IO.limitedParallelism(1) + SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = coroutineScopeContext

    /**
     * Holds only the questions that were not yet done at load time, so currentIndex counts within
     * this list, not within the repository's full list.
     */
    private val questions = mutableListOf<Question>()
    private val resultFactory = TestResult.Factory
    private var isPaid: Boolean = false
    private var isFreeLesson: Boolean = false

    /**
     * UI rows for the current question only. Each row is built from one entry of the question's
     * answers map, with the key as the text and the value as the correctness flag.
     */
    private val answers = mutableListOf<AnswerUi>()
    /**
     * Combines questions already answered correctly in earlier sessions with those graded correct
     * in this one.
     */
    private var correctCount = 0
    private var currentIndex = 0

    // Only reads the answer flags of the current question.
    private fun checkAnswerValues(presenter: TestPresenter) {
        presenter.questions[presenter.currentIndex].answers.values.forEach { value ->
            if (value) {
            }
        }
    }

    fun chooseAnswer(
        answerUi: AnswerUi,
        options: Int
    ) {
        // Example: rows A and B, neither highlighted. Tapping A gives A highlighted and B not.
        // Tapping A again gives neither highlighted, so at most one row is ever selected.
        launch {
            // The lookup uses AnswerUi equality, so an item whose highlighted flag differs from
            // the stored copy is not found, and the error message is shown instead.
            if (answers.contains(answerUi)) {
                // Toggles the tapped answer and clears every other one.
                answers.replaceAll { it.copy(highlighted = it.text == answerUi.text && !answerUi.highlighted) }
                withContext(Dispatchers.Main) {
                    viewState.addDataToRecyclerView(answers, false, false)
                }
            } else {
                withContext(Dispatchers.Main) {
                    viewState.showMsg(R.string.common_error_fatal_description)
                }
            }
        }
    }

    /**
     * Resets all session state before loading, so calling it again starts from a clean state
     * instead of adding to old lists.
     */
    fun init() {
        launch {
            correctCount = 0
            currentIndex = 0
            questions.clear()
            answers.clear()
            try {
                // The returned value is used as the lesson id, both for the analytics event and
                // for the free-lesson comparison below.
                val lessonId = repository.fetchTestResults()
                AppMetrica.reportEvent("Test started. Lesson id: $lessonId")
                isFreeLesson = (lessonId
                        == "f09e82d1-41d8-4f5c-9d82-c399cc146004")

                isPaid = repository.finishTest()

                val list = repository.fetchTestQuestions()
                // When the repository returns no questions, nothing is shown and the view stays as
                // it was.
                if (list.isNotEmpty()) {
                    list.forEach {
                        if (!it.done) {
                            questions.add(it)
                        }
                        if (it.doneCorrectly) {
                            correctCount++
                        }
                    }
                    // Example: of 5 fetched questions, 3 are done and 2 of those are done
                    // correctly. Then questions holds 2 entries and correctCount starts at 2.
                    if (questions.isNotEmpty()) {

                        checkAnswerValues(this@TestPresenter)

                        // The answers list was cleared above, so it is rebuilt for the current
                        // question.
                        if (answers.isEmpty()) {
                            questions[currentIndex].answers.iterator().forEach {
                                answers.add(
                                    AnswerUi(
                                        text = it.key,
                                        correct = it.value,
                                        highlighted = false
                                    )
                                )
                            }
                        }
                        withContext(Dispatchers.Main) {
                            viewState.addDataToRecyclerView(answers, false, false)
                            viewState.showHint(false)
                            viewState.showDialog(
                                (questions[currentIndex].title),
                                (questions[currentIndex].question),
                                (questions[currentIndex].hint)
                            )
                        }
                    } else {
                        // Every question is already done, so the result is shown right away. With
                        // 5 questions, 4 of them correct, the result is built from 4 and 5.
                        val result = resultFactory.create(correctCount, list.size, isPaid)

                        withContext(Dispatchers.Main) {
                            viewState.showResult(result, isFreeLesson)
                            viewState.showHint(false)
                        }
                    }
                }
            } catch (ex: Throwable) {
                withContext(Dispatchers.Main) {
                    viewState.showMsg(R.string.common_error_fatal_description)
                }
            }
        }
    }

    fun next() {
        launch {
            // The index rises and the rows are cleared even after the last question. When the
            // index goes past the end, the inner check skips the redraw and nothing new is shown.
            currentIndex++
            answers.clear()
            if (questions.isNotEmpty()) {
                if (currentIndex < questions.size) {
                    checkAnswerValues(this@TestPresenter)

                    questions[currentIndex].answers.iterator().forEach {
                        answers.add(
                            AnswerUi(
                                text = it.key,
                                correct = it.value,
                                highlighted = false
                            )
                        )
                    }
                    withContext(Dispatchers.Main) {
                        viewState.showHint(false)
                        viewState.addDataToRecyclerView(answers, false, true)
                        viewState.showDialog(
                            (questions[currentIndex].title),
                            (questions[currentIndex].question),
                            (questions[currentIndex].hint)
                        )
                    }
                }
            }
        }
    }

    /**
     * Grades the current selection, saves it, and tells the view whether to offer finishing
     * instead of moving on.
     */
    fun answer() {
        launch {
            var hasSelected = false
            answers.forEach {
                if (it.highlighted) {
                    hasSelected = true
                }
            }

            // If nothing is selected, the user is asked to pick an answer and the question stays
            // ungraded.
            if (!hasSelected) {
                withContext(Dispatchers.Main) {
                    viewState.showMsg(R.string.test_err_message)
                }
            } else {
                var allMatched = true

                val matchNotVerified = questions[currentIndex]

                // The answer counts as right when no highlighted row is wrong. Since chooseAnswer
                // keeps at most one row highlighted, this means the chosen row is correct. If B is
                // wrong and highlighted, allMatched becomes false.
                answers.forEach {
                    if (it.highlighted && !it.correct) allMatched = false
                }

                if (allMatched) {
                    correctCount++
                }

                // Rebuilds the question with every field kept, except that the two flags passed as
                // true and allMatched mark it as answered and record whether it was right.
                val updatedQuestion = Question(
                    matchNotVerified.questionId,
                    matchNotVerified.lessonId,
                    matchNotVerified.lang,
                    matchNotVerified.title,
                    matchNotVerified.hint,
                    matchNotVerified.question,
                    matchNotVerified.answers,
                    true,
                    allMatched,
                    matchNotVerified.order
                )

                questions[currentIndex] = updatedQuestion
                repository.submitAnswer(updatedQuestion)

                var finishButton = false
                // Example: with 3 remaining questions, answering the one at index 2 gives 2 + 1 ==
                // 3, so the view shows the finish control.
                if (currentIndex + 1 == questions.size) {
                    finishButton = true
                }

                withContext(Dispatchers.Main) {
                    viewState.doneQuestion(finishButton)
                    viewState.addDataToRecyclerView(answers, true, true)
                    // The hint is revealed only after a wrong answer.
                    if (!allMatched) {
                        viewState.showHint(true)
                    }
                }
            }
        }
    }

    /**
     * Asks the repository to reset the test. The view is not updated here.
     */
    fun openAccess() {
        launch {
            repository.resetTest()
        }
    }

    fun showResult() {
        launch {
            try {
                // The total comes from a fresh fetch of all questions, while the correct count
                // comes from this session's in-memory tally.
                val list = repository.fetchTestQuestions()
                val result = resultFactory.create(correctCount, list.size, isPaid)
                AppMetrica.reportEvent("Test result: ${result.getCorrectCount()} of ${result.getTotalCount()}")
                withContext(Dispatchers.Main) {
                    viewState.showResult(result, isFreeLesson)
                }
            } catch (ex: Throwable) {
                withContext(Dispatchers.Main) {
                    viewState.showMsg(R.string.common_error_fatal_description)
                }
            }
        }
    }

    /**
     * Restarts the test in the repository, then passes a new TestFragment, wrapped in Screens, to
     * the payload cast to ServiceHolder, on the main thread.
     */
    fun startOver() {
        launch {
            repository.startTest()
            withContext(Dispatchers.Main) {
                val newInstanceTestFragment = TestFragment()

                ((App.getInstance().lazyModules.payload) as ServiceHolder)
                    .hideScreen(
                        Screens(
                            newInstanceTestFragment
                        )
                    )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine this presenter started. Any later launch on the cancelled scope
        // does not run its block.
        coroutineScopeContext.cancel()
    }

}
