/*
 * Walks the course from Home's education button through the intro, the lesson list, lesson 1 and
 * its quiz, and checks that lesson 3 opens the subscription offer instead. russianReader runs
 * before each test and sets a Russian locale and a spFirstUse flag, and restoreLocale puts the
 * locale back afterwards. openFirstQuiz is the shared path for both quiz tests. Those tests read
 * TestAdapter's items to find the right answer and its selectionEnabled flag to tell when a
 * question waits for a choice and when it has been checked. Passing is confirmed on the backend's
 * user info, not only on screen.
 */
package com.quarorio.cards.presentation.jobs

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.core.MainActivity
import com.quarorio.cards.data.BackendRule
import com.quarorio.cards.presentation.fragments.EducationIntroFragment
import com.quarorio.cards.presentation.fragments.LessonFragment
import com.quarorio.cards.presentation.fragments.LessonListFragment
import com.quarorio.cards.presentation.fragments.RootFragment
import com.quarorio.cards.presentation.fragments.SubscriptionFragment
import com.quarorio.cards.presentation.fragments.TestFragment
import com.quarorio.cards.presentation.fragments.TestWrapperFragment
import com.quarorio.cards.presentation.recyclerviews.TestAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.R
import java.util.Locale

/** The course from Home's education button: intro, lesson list, a free lesson and its quiz; a paid lesson shows the offer. */
@RunWith(RobolectricTestRunner::class)
class TarotCourseTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * Captured when the test instance is created, before russianReader changes it, so
     * restoreLocale can bring it back.
     */
    private val locale = Locale.getDefault()

    /** Home shows the course button to Russian readers only; this one has answered the one-time offer. */
    @Before
    fun russianReader() {
        Locale.setDefault(Locale("ru", "RU"))
        // commit writes the preference synchronously, so the flag is stored before startApp runs.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("spFirstUse", Context.MODE_PRIVATE)
            .edit().putBoolean("firstAskToTryEducation", false).commit()
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** Home's course button → intro → lesson 1 → its quiz, with the first question's answers shown. */
    private fun openFirstQuiz(): Pair<MainActivity, TestFragment> {
        backend.signedIn("ann@mail.example")
        val activity = startApp()
        (activity.screen as RootFragment).educationButton.performClick()
        activity.awaitScreen<EducationIntroFragment>().requireView()
            .findViewById<View>(R.id.fragmentEducationIntroNextBtn).performClick()
        val rows = activity.awaitScreen<LessonListFragment>().requireView().findViewById<RecyclerView>(R.id.lesson_recyclerview)
        // More than three lessons must load before any tap, the same count
        // aPaidLessonShowsTheSubscriptionOffer waits for before it uses row 2.
        assertTrue(idleUntil { (rows.adapter?.itemCount ?: 0) > 3 })

        rows.tapRow(0)
        val lesson = activity.awaitScreen<LessonFragment>()
        assertTrue(idleUntil { lesson.actionButton.visibility == View.VISIBLE })
        lesson.actionButton.performClick()
        activity.awaitScreen<TestWrapperFragment>().requireView().findViewById<Button>(R.id.start_quiz_button).performClick()
        val quiz = activity.awaitScreen<TestFragment>()
        val answers = quiz.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The quiz is returned only once its first question has answers, so callers can read
        // TestAdapter items straight away.
        assertTrue(idleUntil { (answers.adapter?.itemCount ?: 0) > 0 })
        return activity to quiz
    }

    @Test
    fun readerTakesAFreeLessonAndPassesItsQuiz() {
        val (activity, quiz) = openFirstQuiz()
        val answers = quiz.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val question = quiz.requireView().findViewById<TextView>(R.id.question)
        // Pressing the action button with nothing chosen must not advance; it shows the
        // test_err_message toast.
        assertTrue(question.isShown && question.text.isNotEmpty())
        quiz.actionButton.performClick()
        assertTrue(idleUntil { latestToastText() == activity.getString(R.string.test_err_message) })

        // every question answered right, then the result passes the lesson
        val title = quiz.requireView().findViewById<TextView>(R.id.title)
        // done turns true once the title reads test_result, the quiz's result page.
        val done = { title.text.toString() == activity.getString(R.string.test_result) }
        var asked = 0
        // asked caps the loop: asked++ yields its old value, so rounds run for values 0 through
        // 19, at most 20, and a quiz that never reaches the result ends the loop instead of
        // spinning forever.
        while (!done() && asked++ < 20) {
            val adapter = answers.adapter as TestAdapter
            // Each round follows selectionEnabled: false while a question waits for a choice, true
            // after the first action tap has checked it. The second tap moves on, and the round
            // ends when the result shows or the flag is false again.
            assertTrue(idleUntil { adapter.itemCount > 0 && !adapter.selectionEnabled })
            // first throws NoSuchElementException if no answer of the current question is marked
            // correct.
            val right = (0 until adapter.itemCount).first { adapter.getItem(it).correct }
            activity.row(answers, right).performClick()
            settle(300)
            quiz.actionButton.performClick()
            assertTrue(idleUntil { (answers.adapter as TestAdapter).selectionEnabled })
            quiz.actionButton.performClick()
            idleUntil { done() || !(answers.adapter as TestAdapter).selectionEnabled }
        }
        // The lesson counts as passed only once the user info JSON lists a completed lesson
        // object; the [{ excludes an empty array.
        assertTrue(idleUntil { backend.get("/api/users/user/info").contains("\"completedLessons\":[{") })
    }

    /** The quiz marks the reader's choice, not the right answer, until Check; a second tap unchooses; after Check an unchosen wrong answer stays plain. */
    @Test
    fun quizShowsTheChoiceAndCheckTellsTheRightAnswer() {
        val (activity, quiz) = openFirstQuiz()
        val answers = quiz.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = answers.adapter as TestAdapter
        // colour reads the row CardView's default background colour, so the checks compare what
        // the reader sees, not adapter state.
        fun colour(i: Int) = activity.row(answers, i).findViewById<CardView>(R.id.cardView).cardBackgroundColor.defaultColor
        fun tap(i: Int) = activity.row(answers, i).performClick()
        val right = (0 until adapter.itemCount).first { adapter.getItem(it).correct }
        val wrong = (0 until adapter.itemCount).first { !adapter.getItem(it).correct }
        // Needs at least two wrong answers on the first question; first throws otherwise.
        val otherWrong = (0 until adapter.itemCount).first { !adapter.getItem(it).correct && it != wrong }
        // The right answer's colour before any tap serves as the plain colour. The wrong answer
        // must match it, so nothing is marked before a choice.
        val plain = colour(right)
        assertEquals(plain, colour(wrong))

        tap(wrong)
        assertTrue(idleUntil { colour(wrong) != plain })
        assertEquals(plain, colour(right))
        tap(wrong)
        assertTrue(idleUntil { colour(wrong) == plain })
        // Unchoosing must not raise the fatal-error toast; latestToastText is compared only
        // against common_error_fatal_description.
        assertNotEquals(activity.getString(R.string.common_error_fatal_description), latestToastText())

        tap(wrong)
        assertTrue(idleUntil { colour(wrong) != plain })
        quiz.actionButton.performClick()
        val hint = quiz.requireView().findViewById<View>(R.id.question_hint_card)
        assertTrue(idleUntil { hint.isShown })
        // After Check, the never-chosen right answer must turn correct_component, the chosen wrong
        // one keeps selected_component, and the other wrong one stays plain.
        assertEquals(activity.getColor(R.color.correct_component), colour(right))
        assertEquals(activity.getColor(R.color.selected_component), colour(wrong))
        assertEquals(plain, colour(otherWrong))
    }

    @Test
    fun aPaidLessonShowsTheSubscriptionOffer() {
        backend.signedIn("ann@mail.example")
        // as after a first passed test, which opens lesson 3 in the list
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("spFirstUse", Context.MODE_PRIVATE)
            .edit().putBoolean("firstEducationTest", true).commit()
        // Starts only after firstEducationTest is committed, so the lesson list is built with that
        // flag already set.
        val activity = startApp()
        (activity.screen as RootFragment).educationButton.performClick()
        activity.awaitScreen<EducationIntroFragment>().requireView()
            .findViewById<View>(R.id.fragmentEducationIntroNextBtn).performClick()
        val rows = activity.awaitScreen<LessonListFragment>().requireView().findViewById<RecyclerView>(R.id.lesson_recyclerview)
        assertTrue(idleUntil { (rows.adapter?.itemCount ?: 0) > 3 })
        // Row 2 is the third lesson; scrolling first brings its view among the laid-out rows
        // before tapRow.
        rows.scrollToPosition(2)
        rows.tapRow(2)
        // Reaching SubscriptionFragment is the whole check: the paid lesson opens the offer
        // instead of the lesson.
        activity.awaitScreen<SubscriptionFragment>()
    }
}
