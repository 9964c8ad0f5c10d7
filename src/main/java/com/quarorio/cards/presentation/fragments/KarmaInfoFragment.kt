/*
 * Shows the karma screen. In onAttach it receives the presenter provider through a dependency
 * injection component, and Moxy then fills karmaInfoPresenter from that provider. Once the view
 * exists, the fragment looks up its widgets and asks the presenter to fetch the amount. The
 * presenter answers through showAmount and showAuth, which write into those widgets, so both
 * callbacks depend on onViewCreated having run first. Clicks on either button are sent on as
 * screen click events rather than handled here.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.cards.click.ScreenClickEvent
import app.cards.click.ScreenClickListener
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.KarmaInfoModule
import com.quarorio.cards.presentation.presenters.KarmaInfoPresenter
import com.quarorio.cards.presentation.views.KarmaInfoView
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider
import javax.inject.Inject

class KarmaInfoFragment : MvpAppCompatFragment(), KarmaInfoView {

    /**
     * Moxy fills this field through KarmaInfoFragment$$PresentersBinder, which builds the
     * presenter from presenterProvider instead of a default constructor.
     */
    @InjectPresenter
    lateinit var karmaInfoPresenter: KarmaInfoPresenter

    /**
     * Set during onAttach, and it must be set before Moxy first asks the binder for a presenter.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<KarmaInfoPresenter>

    lateinit var amountView: TextView

    lateinit var descriptionView: TextView

    lateinit var tryButton: Button

    lateinit var authButton: Button

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens here because onAttach comes before onCreate, where Moxy creates
        // presenters. A new KarmaInfoModule is passed on every attach.
        App.getInstance()
            .appComponent
            .createKarmaInfoComponent(KarmaInfoModule())
            .injectKarmaInfoFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_karma, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.karma_topic))
        // The four lateinit widgets are assigned before fetchAmount, so the showAmount and
        // showAuth calls that follow from it find them set.
        amountView = view.findViewById(R.id.tv_amount)
        descriptionView = view.findViewById(R.id.tv_description)
        tryButton = view.findViewById(R.id.btn_try)
        authButton = view.findViewById(R.id.btn_auth)
        karmaInfoPresenter.fetchAmount()

        // Each button hands its click to a listener tagged with a screen event, so this fragment
        // has no navigation logic of its own.
        tryButton.setOnClickListener(ScreenClickListener(ScreenClickEvent.SCREEN_CARD_KARMA_SEND))
        authButton.setOnClickListener(ScreenClickListener(ScreenClickEvent.SCREEN_CARD_KARMA_AUTH))
    }

    override fun showAuth(show: Boolean) {
        if (show) {
            // GONE removes the button from layout as well as hiding it, so the surrounding views
            // close the gap.
            authButton.setVisibility(View.VISIBLE)
        } else {
            authButton.setVisibility(View.GONE)
        }
    }

    override fun showAmount(amount: String, description: String) {
        amountView.setText(amount)
        descriptionView.setText(description)
    }

    override fun onDetach() {
        super.onDetach()
        App.getInstance()
    }

    companion object {
        const val unset = 0
    }
}
