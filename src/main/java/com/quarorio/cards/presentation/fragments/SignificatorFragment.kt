/*
 * Shows the significator card for a deck: a title chosen from the significator type and a
 * description supplied by the presenter. The type and deck id arrive as fragment arguments in
 * onCreate. onViewCreated binds the two text views and asks the presenter to load, and the
 * presenter replies through showInfo.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.components.AppComponent
import com.quarorio.cards.di.modules.SignificatorModule
import com.quarorio.cards.presentation.presenters.SignificatorPresenter
import com.quarorio.cards.presentation.views.SignificatorView
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

class SignificatorFragment : MvpAppCompatFragment(), SignificatorView {
    @Inject
    lateinit var presenterProvider: PresenterProvider<SignificatorPresenter>
    @InjectPresenter
    lateinit var presenter: SignificatorPresenter

    lateinit var significatorName: TextView
    lateinit var significatorDescription: TextView
    var significatorType: String? = null
    /**
     * When arguments exist, getInt returns 0 for a missing key, so deckId stays null only when the
     * fragment has no arguments.
     */
    var deckId: Int? = null



    /**
     * Does nothing until onViewCreated has assigned both text views, so a call that arrives
     * earlier leaves the screen unchanged. The title follows significatorType: the personal and
     * situation constants each pick their own name, and any other value, null included, gets the
     * generic name.
     */
    override fun showInfo(description: String) {
        if (::significatorName.isInitialized && ::significatorDescription.isInitialized){
            when (significatorType) {
                SIGNIFICATOR_PERSONAL -> significatorName.text = getString(R.string.significator_personal_card_name)
                SIGNIFICATOR_SITUATION -> significatorName.text = getString(R.string.significator_situation_card_name)
                else -> significatorName.text = getString(R.string.significator_card_name)
            }
            significatorDescription.text = description
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent: AppComponent = App.getInstance().appComponent
        appComponent!!.createSignificatorComponent(SignificatorModule()).injectSignificatorFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getString returns null when the key is absent.
            significatorType = requireArguments().getString(SIGNIFICATOR_TYPE_BUNDLE)
            deckId = requireArguments().getInt(DECK_ID_BUNDLE)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.appbar_significators_menu, menu)
        menu.findItem(R.id.appbar_search).setOnMenuItemClickListener(AppMenuItemListener(6))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_significator, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val supportActionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.title = resources.getString(R.string.significator_card_name)
        setHasOptionsMenu(true)
        significatorName = view.findViewById(R.id.significator_name)
        significatorDescription = view.findViewById(R.id.significator_description)
        // A missing type is sent to the presenter as an empty string, but the field itself stays
        // null, so showInfo then uses the generic title. deckId may still be null here.
        presenter.loadSignificator(significatorType.orEmpty(), deckId)

    }

    /**
     * These are the argument keys and the two type values that showInfo tells apart.
     */
    companion object {
        const val SIGNIFICATOR_TYPE_BUNDLE = "significatorType"
        const val DECK_ID_BUNDLE = "deckId"
        const val SIGNIFICATOR_PERSONAL = "significator-personal"
        const val SIGNIFICATOR_SITUATION = "significator-situation"
    }
}
