package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.AlignmentsModule
import com.quarorio.cards.domain.entities.AlignmentEntity
import com.quarorio.cards.presentation.presenters.AlignmentsPresenter
import com.quarorio.cards.presentation.recyclerviews.alignments.AlignmentsAdapter
import com.quarorio.cards.presentation.views.AlignmentsView
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

/**
 * The spread picker: the physical spreads of one deck, with a search in the toolbar. The deck and
 * the screen it was opened for come as the arguments deckId and screenNavigate (AlignmentsScreen);
 * the adapter hands a tapped row on according to screenNavigate.
 */
class AlignmentsFragment : MvpAppCompatFragment(), AlignmentsView {
    @Inject
    lateinit var presenterProvider: Provider<AlignmentsPresenter>

    @InjectPresenter
    lateinit var presenter: AlignmentsPresenter

    lateinit var recyclerView: RecyclerView
    lateinit var progressBar: ProgressBar

    /**
     * 0 when the arguments hold no deck.
     */
    var deckId: Int = 0
    var screenNavigate: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, where Moxy builds the presenter from presenterProvider.
        App.getInstance().appComponent.createAlignmentsFragmentComponent(AlignmentsModule())
            .injectAlignmentsFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deckId = it.getInt("deckId")
            screenNavigate = it.getString("screenNavigate") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_alignments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.spreads)
        (activity as AppCompatActivity).supportActionBar?.show()
        setHasOptionsMenu(true)
        recyclerView = view.requireViewById(R.id.alignments_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        progressBar = view.requireViewById(R.id.progress_bar)
        progressBar.visibility = View.VISIBLE
        presenter.prepareData(deckId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_menu, menu)
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every keystroke filters the list loaded by prepareData again.
            override fun onQueryTextChange(newText: String): Boolean {
                presenter.searchAlignments(newText)
                return false
            }
        })
    }

    override fun addDataToRecyclerView(list: List<*>?) {
        progressBar.visibility = View.GONE
        val alignments = list.orEmpty().filterIsInstance<AlignmentEntity>().toMutableList()
        recyclerView.adapter = AlignmentsAdapter(alignments, screenNavigate)
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

    }
}
