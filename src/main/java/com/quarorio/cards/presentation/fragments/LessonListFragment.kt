/*
 * Shows the user's lessons as a one-column list and offers a button to the auth screen. onAttach
 * injects the presenter provider, and the generated binder then uses that provider to create the
 * presenter. onViewCreated finds the views, builds the adapter around the presenter and calls
 * presenter.init() last. The presenter then reports back through addDataToRecyclerView, showAuth
 * and showProgressBar. The selected lesson comes from either a shared-preferences flag or the
 * presenter's last lesson, depending on the purchase flag.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.core.Screens
import com.quarorio.cards.domain.entities.Lesson
import javax.inject.Provider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.presentation.presenters.LessonListPresenter
import com.quarorio.cards.presentation.recyclerviews.LessonAdapter
import com.quarorio.cards.presentation.recyclerviews.itemdecoration.RoundItemDecoration
import com.quarorio.cards.presentation.views.LessonListView

import javax.inject.Inject

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class LessonListFragment : MvpAppCompatFragment(), LessonListView {
    companion object

    @InjectPresenter
    lateinit var presenter: LessonListPresenter

    /**
     * The binder's providePresenter reads this provider, so it has to be injected (in onAttach)
     * before Moxy creates the presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<LessonListPresenter>

    private lateinit var adapter: LessonAdapter
    private lateinit var authButton: Button
    private lateinit var recycler: RecyclerView
    private lateinit var pleaseAuthTextView: TextView
    private lateinit var progressBar: ProgressBar

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each attach creates a new education component and fills this fragment's @Inject fields
        // from it.
        App.getInstance().createEducationComponent().injectLessonListFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.lesson_list_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.title_education))
        (activity as AppCompatActivity).supportActionBar?.show()
        recycler = view.findViewById(R.id.lesson_recyclerview)
        progressBar = view.findViewById(R.id.progress_bar)
        authButton = view.findViewById(R.id.auth_button)
        pleaseAuthTextView = view.findViewById(R.id.please_auth_textview)
        // A span count of 1 turns the grid into a single-column list.
        recycler.layoutManager = GridLayoutManager(context, 1)

        // Both dimensions are read in pixels, and RoundItemDecoration receives them as corner
        // radius and spacing.
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.radius)
        val itemSpacing = resources.getDimensionPixelSize(R.dimen.fill_screen)

        val itemDecoration = RoundItemDecoration(cornerRadius, itemSpacing)

        authButton.setOnClickListener {
            App.instance.cicerone.router.navigateTo(Screens.createAuthScreen())
        }

        recycler.addItemDecoration(itemDecoration)
        adapter = LessonAdapter(presenter)
        // PREVENT_WHEN_EMPTY makes RecyclerView wait to restore saved scroll state until the
        // adapter holds items, so the position is not applied to the empty list shown before
        // submitList.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        recycler.adapter = adapter

        // The presenter is started only after every lateinit view field and the adapter are
        // assigned, because its callbacks use them.
        presenter.init()
    }

    override fun addDataToRecyclerView(
        lastLesson: Int,
        items: List<*>,
        isYandexPurchased: Boolean
    ) {
        // The items are untyped, so any element that is not a Lesson is dropped. An empty list
        // submits an empty list.
        val data = items.filterIsInstance<Lesson>()
        // If not purchased, the selection becomes 3 only when "firstEducationTest" is true and is
        // left untouched otherwise. If purchased, lastLesson is used. Example: not purchased, flag
        // true, lastLesson 7 gives selectedLesson 3.
        if (isYandexPurchased.not()) {
            val getPref = requireContext().getSharedPreferences(
                "spFirstUse",
                AppCompatActivity.MODE_PRIVATE
            )
            // A missing key reads as false, so the selection is not changed.
            val isFirstEducationTest = getPref?.getBoolean("firstEducationTest", false)
            if (isFirstEducationTest == true) {
                adapter.selectedLesson = 3
            }
        } else {
            adapter.selectedLesson = lastLesson
        }
        adapter.submitList(data)
    }

    /**
     * Nothing in this class hides these views again once they are shown.
     */
    override fun showAuth() {
        pleaseAuthTextView.visibility = View.VISIBLE
        authButton.visibility = View.VISIBLE
    }

    override fun showProgressBar(isShow: Boolean) {
        if (isShow) {
            progressBar.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the bar's layout space reserved, unlike GONE.
            progressBar.visibility = View.INVISIBLE
        }
    }
}
