/*
 * Shows one card back (its name, description and image) and, when the card back is not yet
 * available, a buy button labelled with its price. It also shows a confirmation dialog and a
 * purchase-error dialog when asked. In onAttach the fragment injects itself from a Dagger
 * subcomponent. Moxy then builds or reuses CardBackPresenter through the injected provider.
 * onViewCreated binds the views and calls presenter.init(), and from then on the presenter drives
 * the screen through the CardBackView callbacks. Every view field is lateinit, so those callbacks
 * can only run once onViewCreated has bound the views.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView

import app.cards.click.DialogActionListener
import app.ui.listeners.ActionClickListener

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.CardBackModule
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.presentation.presenters.CardBackPresenter
import com.quarorio.cards.presentation.views.CardBackView

import javax.inject.Inject
import javax.inject.Provider

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CardBackFragment : MvpAppCompatFragment(), CardBackView {
    /**
     * Bound in onViewCreated; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardBackName: TextView
    private lateinit var cardBackDescription: TextView
    private lateinit var cardBackImage: ImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var buyButton: Button
    private lateinit var descriptionCardView: CardView

    /**
     * Moxy assigns this through the PresentersBinder class, using the "presenter" tag.
     */
    @InjectPresenter
    lateinit var presenter: CardBackPresenter

    /**
     * Moxy calls this only when it needs a new presenter, and it reads presenterProvider, so the
     * fragment must already be injected.
     */
    @ProvidePresenter
    fun providePresenter(): CardBackPresenter = presenterProvider.get()

    /**
     * Set by injectCardBackFragment in onAttach; each get() asks the Dagger graph for a
     * CardBackPresenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<CardBackPresenter>

    /**
     * Injection happens here, before onCreate, because Moxy creates the presenter during the
     * fragment's create step and needs presenterProvider by then.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new subcomponent is built from the app-wide component on every attach.
        val daggerCardBackComponent = App.getInstance().appComponent.createCardBackComponent(
            CardBackModule()
        )
        daggerCardBackComponent.injectCardBackFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_card_back, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardBackName = view.findViewById(R.id.card_back_name)
        cardBackDescription = view.findViewById(R.id.card_back_description)
        cardBackImage = view.findViewById(R.id.card_backImage)
        // The progress bar id comes from the ru.evtatia.sdk.auth R class, not this app's R, so
        // fragment_card_back must use that id.
        progressBar = view.findViewById(ru.evtatia.sdk.auth.R.id.progress_bar)
        buyButton = view.findViewById(R.id.btn_buy)
        descriptionCardView = view.findViewById(R.id.description_cardView)
        // init runs after every view field is assigned, so callbacks it triggers find the views
        // bound.
        presenter.init()
    }

    override fun show2(cardBack: CardBack?) {
        // The presenter passes null when it has no card back to show; the screen then stays as it is.
        cardBack ?: return
        progressBar.visibility = View.INVISIBLE
        // Available card backs leave the buy button as the layout defines it. An unavailable one
        // gets its price as the label, for example price 50 shows "50", plus a click listener that
        // holds this fragment and the card back.
        if (!cardBack.availability){
            buyButton.text = cardBack.price.toString()
            buyButton.setOnClickListener(ActionClickListener(2, this, cardBack))
            buyButton.visibility = View.VISIBLE
        }
        cardBackName.text = cardBack.name
        descriptionCardView.visibility = View.VISIBLE
        cardBackDescription.text = cardBack.description
        // imageResource holds a drawable name, not an id; getIdentifier resolves it in this app's
        // package and returns 0 when no drawable has that name.
        val imageResource = resources.getIdentifier(cardBack.imageResource, "drawable", requireContext().packageName)
        cardBackImage.setImageResource(imageResource)
    }

    /**
     * Shows a confirmation dialog for the given card id, and shows nothing when the id is null.
     */
    override fun setupCardBack(cardId: String?) {
        cardId ?: return
        val builder = AlertDialog.Builder(
            requireContext(),
            com.google.android.material.R.style.ThemeOverlay_Material3_Dialog
        )
        builder.setMessage(resources.getString(R.string.dialog_message_pro))
        builder.setCancelable(true)
        builder.setNegativeButton(resources.getString(R.string.dialog_negative_button), DialogActionListener(13))
        // Only the positive button carries cardId, passing it with this fragment to
        // FragmentDialogClickListener.
        builder.setPositiveButton(resources.getString(R.string.dialog_positive_button), FragmentDialogClickListener(this, cardId, 1))

        val alert = builder.create()
        alert.show()

        // getButton returns the dialog's buttons only after show() has built them, which is why
        // the colours are set after show.
        val button11 = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
        button11.setTextColor(Color.BLACK)
        val button22 = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        button22.setTextColor(Color.BLACK)
    }

    /**
     * Shows the purchase-error dialog; each button's listener gets only its own code, with no card
     * data.
     */
    override fun showError() {
        val builder2 = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialogCustom
        )
        builder2.setMessage(resources.getString(R.string.error_buy))
        builder2.setCancelable(true)
        builder2.setNegativeButton(resources.getString(ru.evtatia.sdk.auth.R.string.cancel), DialogActionListener(14))
        builder2.setPositiveButton(resources.getString(R.string.try_agaim), DialogActionListener(15))

        val alert = builder2.create()
        alert.show()

        val button1 = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        button1.setTextColor(Color.BLACK)
        val button2 = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
        button2.setTextColor(Color.BLACK)
    }

    override fun showMessage(msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

    }
}
