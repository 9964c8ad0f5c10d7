/*
 * Shows the decks screen as a Moxy view: Dagger fills presenterProvider in onAttach, Moxy then
 * builds DecksPresenter through the binder and stores it in decksPresenter, and onViewCreated asks
 * it for the default deck. The presenter answers through show, which wires both deck layouts to
 * BitmapDecoder listeners that differ only in their last argument, 0 or 1. Navigation values are
 * read from the arguments bundle in onCreate.
 */
package com.quarorio.cards.presentation.fragments

import javax.inject.Provider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.DecksModule
import com.quarorio.cards.presentation.presenters.DecksPresenter
import com.quarorio.cards.presentation.views.DecksView
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class DecksFragment : MvpAppCompatFragment(), DecksView {


    @InjectPresenter
    lateinit var decksPresenter: DecksPresenter

    lateinit var crowley: ConstraintLayout
    lateinit var rdw: ConstraintLayout

    /**
     * These four are read from the arguments in onCreate; newInstance puts only screenNavigate, so
     * for fragments it builds the other three stay null.
     */
    var screenNavigate: String? = null
    var schemaId: String? = null
    var clientId: String? = null
    var backScreenNavigate: String? = null

    /**
     * The binder's providePresenter reads this to create decksPresenter, so it must be injected
     * before Moxy creates presenters.
     */
    @Inject
    lateinit var presenterProvider: Provider<DecksPresenter>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before super.onCreate, where MvpAppCompatFragment has Moxy create its
        // presenters, so presenterProvider is ready when the binder asks for it.
        App.getInstance().appComponent.createDecksFragmentComponent(DecksModule()).injectDecksFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            screenNavigate = it.getString("screenNavigate")
            schemaId = it.getString("schemaId")
            clientId = it.getString("clientId")
            backScreenNavigate = it.getString("backScreenNavigate")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_opened_deck, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.title_decks)

        crowley = view.findViewById(R.id.crowleyDeckLayout)
        rdw = view.findViewById(R.id.rwsDeckLayout)

        // crowley and rdw are assigned first because show writes listeners onto them.
        decksPresenter.fetchDefaultDeck()
    }

    override fun show(
        deckIndex: Int,
        imageType: Int
    ) {

        // Each call replaces both listeners, so the latest deckIndex and imageType win.
        crowley.setOnClickListener(BitmapDecoder(this, deckIndex, imageType, 0))
        rdw.setOnClickListener(BitmapDecoder(this, deckIndex, imageType, 1))
    }

    companion object {
        fun newInstance(screenNavigate: String): DecksFragment {
            val fragment = DecksFragment()
            val bundle = Bundle()
            bundle.putString("screenNavigate", screenNavigate)
            fragment.arguments = bundle
            return fragment
        }
    }

}
