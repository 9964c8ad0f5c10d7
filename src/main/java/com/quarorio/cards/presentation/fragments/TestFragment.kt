/*
 * Runs a multiple-choice test screen whose TestPresenter, bound through Moxy, pushes each question
 * into showDialog and its answers into addDataToRecyclerView. One action button changes role as
 * the test goes on: it submits an answer, then after doneQuestion it moves on, and after the last
 * question it asks the presenter for the result. showResult then swaps the question area for a
 * result card. A passing result opens access and either leaves for the end screen or offers an
 * onward button. A failing one offers a redo that restores the question views and restarts the
 * presenter.
 */
package com.quarorio.cards.presentation.fragments

import app.device.ServiceHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.domain.entities.TestResult
import com.quarorio.cards.presentation.model.AnswerUi
import com.quarorio.cards.presentation.presenters.TestPresenter
import com.quarorio.cards.presentation.recyclerviews.TestAdapter
import com.quarorio.cards.presentation.recyclerviews.itemdecoration.RoundItemDecoration
import com.quarorio.cards.presentation.views.TestView
import javax.inject.Provider as InstanceProvider
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class TestFragment : MvpAppCompatFragment(), TestView {

    /**
     * Set by the generated Moxy binder, not by Dagger; the binder takes the instance from
     * presenterProvider.
     */
    @InjectPresenter
    lateinit var presenter: TestPresenter

    /**
     * Filled in onAttach; the binder's providePresenter reads it, so injection has to happen
     * before the presenter is created.
     */
    @Inject
    lateinit var presenterProvider: InstanceProvider<TestPresenter>

    private lateinit var recycler: RecyclerView

    private lateinit var adapter: TestAdapter
    private lateinit var titleView: TextView
    private lateinit var questionView: TextView
    private lateinit var hintCardView: CardView
    private lateinit var hintTitle: TextView
    private lateinit var resultImage: ImageView
    private lateinit var resultCardView: CardView

    private lateinit var resultText: TextView
    lateinit var actionButton: Button
    private lateinit var resultButton: Button

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds a fresh education component on every attach and injects presenterProvider, ahead
        // of the fragment's presenter being created from it.
        App.getInstance().createEducationComponent()
            .injectTestFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_test,
            container,
            false
        )


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is handed the presenter, which must already be bound at this point.
        adapter = TestAdapter(presenter)

        (activity as AppCompatActivity).supportActionBar?.setTitle(resources.getString(R.string.select_answer))

        titleView = view.findViewById(R.id.title)
        hintTitle = view.findViewById(R.id.hint_title)
        hintCardView = view.findViewById(R.id.question_hint_card)
        resultCardView = view.findViewById(R.id.card_result)
        resultImage = view.findViewById(R.id.result_icon)
        resultText = view.findViewById(R.id.result_text)
        questionView = view.findViewById(R.id.question)
        recycler = view.findViewById(R.id.recyclerView)
        actionButton = view.findViewById(R.id.action_button)
        resultButton = view.findViewById(R.id.result_button)

        // With PREVENT_WHEN_EMPTY the RecyclerView holds back restoring its saved scroll state
        // until the answer list has items, so a restore that comes before the first submitList is
        // not lost.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        recycler.adapter = adapter
        // A span count of 1 makes the grid a single column of answers.
        recycler.layoutManager = GridLayoutManager(context, 1)
        val horizontalSpacing = this.resources.getDimensionPixelSize(R.dimen.card_horizontal_spacing)
        val verticalSpacing = this.resources.getDimensionPixelSize(R.dimen.card_vertical_spacing)
        val itemDecoration = RoundItemDecoration(horizontalSpacing, verticalSpacing)
        recycler.addItemDecoration(itemDecoration)

        // The button starts in answer mode; doneQuestion and showDialog later swap its listener.
        actionButton.setOnClickListener(actionClickListener)

        // Called last so that every view and the adapter are in place before the presenter can
        // call back into this view.
        presenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    /**
     * Shows the answers for the current question. Only AnswerUi items are kept, and anything else
     * in items is dropped. When selection is turned off and refresh is set, the list is cleared
     * first. Every row is then inserted and bound again under the new selectionEnabled flag,
     * instead of being diffed against rows that compare as unchanged.
     */
    override fun addDataToRecyclerView(
        items: MutableList<*>,
        selectionEnabled: Boolean,
        refresh: Boolean
    ) {
        // The rows carry the reader's choice as the presenter holds it.
        val answers = items.filterIsInstance<AnswerUi>()
        val asyncListDiffer = adapter.differ
        adapter.selectionEnabled = selectionEnabled

        if (!selectionEnabled && refresh) {
            asyncListDiffer.submitList(null)
        }

        asyncListDiffer.submitList(answers)
        if (refresh)
            // Setting the same adapter again makes the RecyclerView drop its current views and
            // bind every row from scratch.
            recycler.adapter = adapter
    }

    /**
     * Null texts are accepted and show as empty. Re-setting the listener returns the button to
     * answer mode after doneQuestion has switched it.
     */
    override fun showDialog(title: String?, question: String?, hint: String?) {
        titleView.text = title
        questionView.text = question
        hintTitle.text = hint
        actionButton.visibility = View.VISIBLE
        // Each question starts with the button answering it.
        actionButton.setOnClickListener(actionClickListener)
    }

    override fun showMsg(messageTextId: Int) {
        Toast.makeText(context, resources.getString(messageTextId), Toast.LENGTH_SHORT).show()
    }

    /**
     * last tells whether the question just answered was the final one.
     */
    override fun doneQuestion(last: Boolean) {
        if (!last) {
            // From here on the same button moves to the next question; a wrong answer has already
            // shown its hint.
            actionButton.setOnClickListener(TestFragmentClickListener(this, 1))
        } else {
            // On the last question the button becomes a check button that asks the presenter for
            // the result instead of moving on.
            actionButton.text = getString(R.string.check)

            actionButton.setOnClickListener {
                presenter.showResult()
            }
        }
    }

    /**
     * Replaces the question area with the result. Example: with 7 correct out of 10, the question
     * text becomes the difficulty label, then a new line reading 7, the outOf word and 10.
     * INVISIBLE keeps the list, hint and action button's space in the layout while they are
     * hidden.
     */
    override fun showResult(result: TestResult, firstUse: Boolean) {
        titleView.text = getString(R.string.test_result)

        questionView.text =
            getString(R.string.test_difficulty) + "\n" +
                    result.getCorrectCount() + " " + getString(R.string.outOf) + " " +
                    result.getTotalCount()

        recycler.visibility = View.INVISIBLE
        hintCardView.visibility = View.INVISIBLE
        actionButton.visibility = View.INVISIBLE
        resultButton.visibility = View.VISIBLE


        resultImage.setImageResource(result.getIconResId())
        resultText.setText(result.description())

        resultCardView.visibility = View.VISIBLE

        // isPassingGrade decides whether access opens at all; isPassed then chooses between
        // leaving for the end screen and showing an onward button.
        if (result.isPassingGrade()) {

            presenter.openAccess()

            if (firstUse) {
                // A passing first run stores firstEducationTest as true in the private spFirstUse
                // preferences; apply writes it in the background.
                val sharedPreferences =
                    requireContext().getSharedPreferences("spFirstUse", Context.MODE_PRIVATE)
                sharedPreferences?.edit()?.putBoolean("firstEducationTest", true)?.apply()
            }

            // The payload cast throws if lazyModules.payload is not a ServiceHolder.
            if (result.isPassed()) {
                (App.getInstance().lazyModules.payload as ServiceHolder).hideScreen(Screens(EducationEndFragment()))
            } else {
                resultButton.text = getString(R.string.onward)
                // Onward goes back to the lesson list in place of the test.
                resultButton.setOnClickListener(NavigationClickListener(10))
            }
        } else {
            resultButton.text = getString(R.string.redo_test)

            // Redo undoes what showResult changed, with the result card set to GONE so it frees
            // its space, and then has the presenter start the test over.
            resultButton.setOnClickListener {
                recycler.visibility = View.VISIBLE
                hintCardView.visibility = View.VISIBLE
                actionButton.visibility = View.VISIBLE
                resultButton.visibility = View.INVISIBLE
                resultCardView.visibility = View.GONE

                presenter.startOver()
            }
        }
    }

    /**
     * GONE takes the hint card out of the layout rather than only hiding it.
     */
    override fun showHint(b: Boolean) {
        if (b) {
            hintCardView.visibility = View.VISIBLE
        } else {
            hintCardView.visibility = View.GONE
        }
    }
    /**
     * Lazy and kept in a field so showDialog can reattach the same listener object each time; the
     * presenter is only reached when the button is clicked.
     */
    val actionClickListener: View.OnClickListener by lazy {
        View.OnClickListener {
            presenter.answer()
        }
    }
    private val hintClickListener: View.OnClickListener by lazy {
        View.OnClickListener {
            showHint(true)
        }
    }

    companion object
}
