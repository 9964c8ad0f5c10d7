/*
 * Lists the user's saved spreads. After injection in onAttach, Moxy builds SavedSpreadPresenter,
 * and onViewCreated sets a one-column grid and calls savedSpreadPresenter.init(). The presenter
 * answers through SavedSpreadView: it toggles the progress bar, reports errors as toasts and hands
 * over data for the list. The screenNavigate argument read in onCreate goes to every adapter;
 * without it no adapter is ever set, so the list stays empty.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.domain.entities.SavedSchemaEntity
import javax.inject.Provider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.SavedSpreadModule
import com.quarorio.cards.presentation.presenters.SavedSpreadPresenter
import com.quarorio.cards.presentation.recyclerviews.SavedSpreadAdapter
import com.quarorio.cards.presentation.views.SavedSpreadView
import io.appmetrica.analytics.AppMetrica
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class SavedSpreadFragment : MvpAppCompatFragment(), SavedSpreadView {

    /**
     * Stays null when the arguments carry no "screenNavigate" string.
     */
    private var screenNavigate: String? = null
    lateinit var recyclerView: RecyclerView
    lateinit var progressBar: ProgressBar
    @Inject
    lateinit var presenterProvider: Provider<SavedSpreadPresenter>
    @InjectPresenter
    lateinit var savedSpreadPresenter: SavedSpreadPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getInstance().appComponent
            .createSavedSpreadComponent(SavedSpreadModule())
            .injectSavedSpreadFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            screenNavigate = it.getString("screenNavigate")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_saved_spread, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id comes from the ru.evtatia.sdk.auth R class, so fragment_saved_spread must
        // declare a view with that id.
        progressBar = view.findViewById(ru.evtatia.sdk.auth.R.id.progress_bar)

        (activity as AppCompatActivity).supportActionBar?.setTitle(resources.getString(R.string.saved_spreads))
        recyclerView = view.findViewById(R.id.recyclerView)

        // A span count of 1 lays the items out in a single column, like a vertical list.
        recyclerView.layoutManager = GridLayoutManager(context, 1)

        savedSpreadPresenter.init()

        // Sends a "Saved spreads" event to AppMetrica each time the view is created.
        AppMetrica.reportEvent("Saved spreads")
    }

    override fun addDataToRecyclerView(data: List<*>) {
        // Items that aren't SavedSchemaEntity are dropped silently; a list of three holding one
        // null becomes two entries.
        val list = data.filterIsInstance<SavedSchemaEntity>()
        // Each call builds a new adapter and replaces the old one rather than updating it.
        val adapter = screenNavigate?.let { SavedSpreadAdapter(list, savedSpreadPresenter, it) }
        if (adapter != null) {
            recyclerView.adapter = adapter
        }
    }

    // The progress bar is shown or hidden according to the flag
    override fun showProgressBar(show: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so nothing shifts when
        // it toggles.
        progressBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun showError(msg: String) {
        Toast.makeText((context), msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
    }
}
