/*
 * Lists the clients in a single-column RecyclerView, with a button and a text view that react to
 * clicks. onAttach injects the provider Moxy uses to create ClientsPresenter. onCreate reads the
 * navigation and schema ids from the arguments. onViewCreated wires the views and asks the
 * presenter for the clients. The presenter answers through addDataToRecyclerView, which builds a
 * fresh ClientsAdapter and shows a text when no client is left.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.ClientsModule
import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.presentation.presenters.ClientsPresenter
import com.quarorio.cards.presentation.recyclerviews.ClientsAdapter
import com.quarorio.cards.presentation.recyclerviews.itemdecoration.RoundItemDecoration
import com.quarorio.cards.presentation.views.ClientsView
import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

/**
 * Argument keys that onCreate reads with getString, so a missing key leaves the matching field
 * null.
 */
private const val SCREEN_NAVIGATE = "screenNavigate"

private const val SCHEMA_ID = "schemaId"

class ClientsFragment : MvpAppCompatFragment(), ClientsView {

    private lateinit var adapter: ClientsAdapter

    private lateinit var recyclerView: RecyclerView

    /**
     * Read in onCreate and passed to every ClientsAdapter this fragment builds.
     */
    var screenNavigate: String? = null

    /**
     * May be null, in which case the adapter receives an empty string instead.
     */
    var schemaId : String? = null

    private lateinit var clientTextView: TextView

    @InjectPresenter
    lateinit var clientsPresenter: ClientsPresenter

    @Inject
    lateinit var presenterProvider: PresenterProvider<ClientsPresenter>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, where Moxy takes the presenter from presenterProvider.
        App.getInstance().appComponent.createClientsFragmentComponent(ClientsModule()).injectClientsFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            screenNavigate = it.getString(SCREEN_NAVIGATE)
            schemaId = it.getString(SCHEMA_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.clients_title)
        clientTextView = view.findViewById(R.id.client_list_textView)
        // Both listeners get this fragment and differ only by the number passed.
        view.findViewById<FloatingActionButton>(R.id.add_client_button).setOnClickListener(ClientsClickListener(this, 0))
        clientTextView.setOnClickListener(ClientsClickListener(this, 1))
        recyclerView = view.findViewById(R.id.client_list_recyclerview)
        recyclerView.layoutManager = GridLayoutManager(context, 1)
        // Both spacings are read as whole pixels from dimension resources and given to
        // RoundItemDecoration.
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_item_decoration)
        val spacingBottom = resources.getDimensionPixelSize(R.dimen.spacing_item_bottom)
        val itemDecoration = RoundItemDecoration(spacing, spacingBottom)
        recyclerView.addItemDecoration(itemDecoration)
        // Loading starts only once the views exist, and the result comes back through
        // addDataToRecyclerView.
        clientsPresenter.getClients()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_clients, container, false)
    }

    override fun addDataToRecyclerView(list: List<*>?) {
        // Treats a null list as empty and drops any element that is not a ClientInfoEntity, so
        // [entity, "x", null] leaves [entity].
        val clients = list.orEmpty().filterIsInstance<ClientInfoEntity>()
        // If the list is not bound yet, the result is ignored.
        if (::recyclerView.isInitialized) {
            // A new adapter is built on every call rather than the old one being updated.
            adapter = ClientsAdapter(screenNavigate!!, clients, schemaId ?: "")
            adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            // The text is shown only when no client is left after filtering.
            if(clients.isEmpty()) clientTextView.visibility = View.VISIBLE
            else clientTextView.visibility = View.GONE
            recyclerView.adapter = adapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    companion object

}
