/*
 * Lists the available virtual spreads in a single-column RecyclerView, with a progress bar and an
 * info menu item. Dagger injects the presenter provider in onAttach, onCreate reads screenNavigate
 * and deckId from the arguments, and onViewCreated binds the views before asking the presenter for
 * the spreads. The presenter then drives showProgressBar and addDataToRecyclerView, and the
 * adapter receives the presenter together with the navigation values.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.domain.entities.VirtualSpreadEntity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.VirtualSpreadsModule
import com.quarorio.cards.presentation.presenters.VirtualSpreadsPresenter
import com.quarorio.cards.presentation.recyclerviews.virtualspreads.VirtualSpreadsAdapter
import com.quarorio.cards.presentation.views.VirtualSpreadsView
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class VirtualSpreadsFragment : MvpAppCompatFragment(),
     VirtualSpreadsView {
    lateinit var recyclerView: RecyclerView
    lateinit var progressBar: ProgressBar

    var screenNavigate: String? = null
    var deckId: Int? = null

    @ProvidePresenter
    fun processVirtualSpreadsPresenter():
            VirtualSpreadsPresenter {
        return presenterProvider.get()
    }

    @Inject
    lateinit var presenterProvider: Provider<VirtualSpreadsPresenter>

    @InjectPresenter
    lateinit var virtualSpreadsPresenter: VirtualSpreadsPresenter

    /**
     * INVISIBLE hides the bar but keeps its space in the layout, so the list does not shift when
     * loading ends.
     */
    override fun showProgressBar(show: Boolean) {
        if (show) progressBar.visibility = View.VISIBLE
        else progressBar.visibility = View.INVISIBLE
    }

    override fun addDataToRecyclerView(items: List<*>) {
        // Only VirtualSpreadEntity items are kept; the list is dropped when the view is not yet
        // bound or when screenNavigate or deckId is null, and the return then leaves the method
        // with no adapter set.
        val list = items.filterIsInstance<VirtualSpreadEntity>()
        if (this::recyclerView.isInitialized) {
            screenNavigate.let { n ->
                deckId.let { d ->
                    if (n == null || d == null) return
                    val adapter = VirtualSpreadsAdapter(list, virtualSpreadsPresenter, n, d)
                    recyclerView.adapter = adapter
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate so that presenterProvider is set when Moxy requests the
        // presenter.
        App.getInstance().appComponent.createVirtualSpreadsComponent(
            VirtualSpreadsModule()
        ).injectVirtualSpreadsFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            screenNavigate = it.getString("screenNavigate")
            // A missing key reads as 0, not null.
            deckId = it.getInt("deckId")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.app_menu, menu)
        val item: MenuItem = menu.findItem(R.id.menu_show_info)
        item.setOnMenuItemClickListener(AppMenuItemListener(8))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_virtualspreads, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(resources.getString(R.string.spreads))
        recyclerView = view.findViewById(R.id.fragment_virtualspreads_recyclerview)
        // The progress bar's id comes from an R class in another package, so the inflated layout
        // must contain a view with that id.
        progressBar = view.findViewById(ru.evtatia.sdk.auth.R.id.progress_bar)
        recyclerView.layoutManager = GridLayoutManager(context, 1)
        // Requested after both views are bound, so the presenter's first replies can reach them.
        virtualSpreadsPresenter.getVirtualSpreads()
        // Without this call onCreateOptionsMenu is never invoked and the info item does not
        // appear.
        setHasOptionsMenu(true)
    }

    companion object
}
