/*
 * Shows a three-column grid of cards whose source and adapter depend on the "screenNavigate"
 * argument: a database deck, a significator choice for the user or a client, or (for any other
 * value) a schema position. Dagger injects the presenter provider in onAttach, Moxy builds
 * CardsPresenter from it, and onCreate copies the arguments. onViewCreated then asks the presenter
 * for cards. The presenter answers through the CardsView callbacks, which install a new adapter,
 * toggle the progress bar or show toasts. A search box in the options menu sends every text change
 * to the presenter and keeps the query in the arguments.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.domain.entities.CardEntity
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
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.CardsModule
import com.quarorio.cards.presentation.presenters.CardsPresenter
import com.quarorio.cards.presentation.recyclerviews.cards.CardsAdapterFromDatabase
import com.quarorio.cards.presentation.recyclerviews.cards.CardsAdapterFromSchema
import com.quarorio.cards.presentation.recyclerviews.cards.CardsAdapterSignificator
import com.quarorio.cards.presentation.views.CardsView
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider
import ru.evtatia.sdk.auth.R
import toast.AppToast
import javax.inject.Inject

class CardsFragment : MvpAppCompatFragment(), CardsView {

    /**
     * Dagger fills this in onAttach, and the Moxy binder reads it to create cardsPresenter, so it
     * must be set before the fragment's onCreate runs.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<CardsPresenter>

    /**
     * Assigned by the Moxy binder rather than by Dagger, and usable from onCreate on.
     */
    @InjectPresenter
    lateinit var cardsPresenter: CardsPresenter

    companion object {}

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar

    private lateinit var adapterFromSchema: CardsAdapterFromSchema
        private lateinit var adapterFromDatabase: CardsAdapterFromDatabase
        private lateinit var significatorAdapter: CardsAdapterSignificator

    /**
     * Copied from the fragment arguments in onCreate; these stay null when the fragment has no
     * arguments.
     */
    private var cardResourceName: String? = null
    private var schemaId: String? = null
    private var deckId: Int? = null

    /**
     * Selects both the fetch in onViewCreated and the adapter in addDataToRecyclerView;
     * "Database", "UserSignificator" and "ClientsSignificator" have their own branches, and any
     * other value, null included, falls into the schema branch.
     */
    private var screenNavigate: String? = null
    private var clientId: String? = null
    private var backScreenNavigate: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This runs before onCreate, where Moxy creates the presenter through presenterProvider;
        // injecting any later would leave that provider uninitialized when Moxy needs it.
        App.instance.appComponent.createCardsFragmentComponent(CardsModule()).injectCardsFragment(this)
    }

    override fun showError(msg: String?) {
        AppToast.makeToast(
            requireContext(),
            msg,
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_error),
            ContextCompat.getColor(requireContext(), R.color.red_light),
            ContextCompat.getColor(requireContext(), R.color.red_dark),
            true
        ).show()
    }

    override fun showInfo(msg: String?) {
        AppToast.makeToast(
            requireContext(),
            msg,
            resources.getDrawable(R.drawable.ic_done, requireContext().theme),
            resources.getColor(R.color.white, requireContext().theme),
            resources.getColor(R.color.black, requireContext().theme),
            false
        ).show()
    }

    override fun showProgressBar(isVisible: Boolean) {
        // Presenter commands can arrive before onViewCreated assigns progressBar; such calls are
        // dropped instead of throwing UninitializedPropertyAccessException.
        if (::progressBar.isInitialized) {
            if (isVisible) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }

        }
    }

    override fun addDataToRecyclerView(cards: List<*>?) {
        // A null list becomes empty, and elements that are not CardEntity are dropped, so [card,
        // null, "x"] yields [card].
        val list = cards.orEmpty().filterIsInstance<CardEntity>().toMutableList()
        // Each call builds a fresh adapter and replaces the RecyclerView's adapter. If a branch's
        // required values are missing, nothing is replaced and the previous adapter stays.
        when (screenNavigate) {
            "ClientsSignificator" -> {
                if (deckId != null && clientId != null && backScreenNavigate != null) {

                    significatorAdapter = CardsAdapterSignificator(
                        list,
                        clientId,
                        backScreenNavigate,
                        schemaId,
                        cardsPresenter,
                        screenNavigate!!,
                        deckId!!
                    )
                    // Saved scroll state is restored only once this adapter has items, so an empty
                    // first result does not consume it.
                    significatorAdapter.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    recyclerView.adapter = significatorAdapter
                }
            }
            "UserSignificator" -> {
                // The user's own significator has no client, back screen or schema, so null is
                // passed for all three.
                val clientIdNull: String? = null
                val backScrNavNull: String? = null
                val schemaIdNull: String? = null

                if (deckId != null) {
                    significatorAdapter = CardsAdapterSignificator(
                        list,
                        clientIdNull,
                        backScrNavNull,
                        schemaIdNull,
                        cardsPresenter,
                        screenNavigate!!,
                        deckId!!
                    )
                    significatorAdapter.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    recyclerView.adapter = significatorAdapter
                }
            }
            "Database" -> {
                adapterFromDatabase =
                    CardsAdapterFromDatabase(list, cardsPresenter, screenNavigate!!)
                adapterFromDatabase.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                recyclerView.adapter = adapterFromDatabase
            }
            else -> {
                // The schema branch needs schemaId, cardResourceName and deckId all present before
                // it builds an adapter.
                if (schemaId != null && cardResourceName != null && deckId != null) {
                    adapterFromSchema = CardsAdapterFromSchema(
                        list,
                        cardsPresenter,
                        cardResourceName!!,
                        schemaId!!,
                        deckId!!
                    )
                    adapterFromSchema.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    recyclerView.adapter = adapterFromSchema
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            cardResourceName = it.getString("cardResourceName")
            schemaId = it.getString("schemaId")
            // getInt returns 0 when the key is absent, so deckId is non-null whenever arguments
            // exist.
            deckId = it.getInt("deckId")
            screenNavigate = it.getString("screenNavigate")
            clientId = it.getString("clientId")
            backScreenNavigate = it.getString("backScreenNavigate")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.search_menu,menu)
        val item = menu.findItem(R.id.action_search)
        val searchView = item.actionView as SearchView
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE

        // onQueryTextChange keeps the query in the arguments, so a recreated fragment reopens the
        // search with the same text. setQuery with submit true also fires onQueryTextChange, which
        // runs the search again.
        val queryText = arguments?.getString("queryText")
        if (queryText != null && queryText != "") {
            item.expandActionView()
            searchView.setQuery(queryText, true)
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling, since the search
            // has already run on each change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every keystroke, including clearing the box to an empty string, starts a new
            // presenter search and overwrites the stored query.
            override fun onQueryTextChange(newText: String): Boolean {
                cardsPresenter.getCardsBySearch(newText)
                arguments?.putString("queryText", newText)
                return false
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cards, container, false)
    }

    /**
     * The component made in onAttach is not kept anywhere, so there is nothing to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.DBCards_title)

        recyclerView = view.findViewById(R.id.recyclerView)
        progressBar = view.findViewById(R.id.CardsProgressBar)

        // Three cards per row.
        recyclerView.layoutManager = GridLayoutManager(context, 3)

        // Each branch asks the presenter for its own card set, and the results come back through
        // addDataToRecyclerView. setHasOptionsMenu(true) in every branch makes onCreateOptionsMenu
        // add the search box.
        when (screenNavigate) {
            "Database" -> {
                if (deckId != null) {
                    val deckIdInt = (deckId!!).toInt()
                    cardsPresenter.getCards(deckIdInt)
                }
                setHasOptionsMenu(true)
            }
            "UserSignificator" -> {
                if (deckId != null) {
                    val deckIdInt = (deckId!!).toInt()
                    // Both significator branches make the same request, passing the
                    // arg_posSignificator string as the position argument.
                    cardsPresenter.getCardsForSignificator(deckIdInt, getString(R.string.arg_posSignificator))
                }
                setHasOptionsMenu(true)
            }
            "ClientsSignificator" -> {
                if (deckId != null) {
                    val deckIdInt = (deckId!!).toInt()
                    cardsPresenter.getCardsForSignificator(deckIdInt, getString(R.string.arg_posSignificator))
                }
                setHasOptionsMenu(true)
            }
            else -> {
                if (deckId != null && schemaId != null) {
                    // The schema branch fetches only when both deckId and schemaId are present.
                    cardsPresenter.getCards((deckId!!).toInt(), schemaId!!)
                }
                setHasOptionsMenu(true)
            }
        }
    }
}
