/*
 * Shows one card's details for the card id passed in the fragment arguments: artwork with rounded
 * corners, name, index, description, astrology, and three sections each built from base, plus and
 * minus texts. newInstance packs the arguments, onCreate reads the card id back, and onViewCreated
 * hands it to the presenter's init. The presenter replies through showCard. Dependencies come from
 * a Dagger subcomponent injected in onAttach, and Moxy builds the presenter from the injected
 * provider. Tapping the artwork gives its drawable id and this fragment to ItemClickListener.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.cards.click.ItemClickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.CardEntityModule
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.presentation.core.ZoomCard
import com.quarorio.cards.presentation.presenters.CardEntityPresenter
import com.quarorio.cards.presentation.views.CardEntityView

import javax.inject.Inject
import javax.inject.Provider

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CardEntityFragment : MvpAppCompatFragment(), CardEntityView {
    /**
     * Null when the fragment has no arguments or no "cardId" key; in that case the presenter's
     * init is never called.
     */
    private var cardId: String? = null

    lateinit var constraintLayout: ConstraintLayout
    private lateinit var cardNumber: TextView
    lateinit var cardImage: ImageView
    private lateinit var cardBadge: ImageView
    private lateinit var cardName: TextView
    private lateinit var cardDescription: TextView
    private lateinit var cardRelationship: TextView
    private lateinit var cardJob: TextView
    private lateinit var cardHealth: TextView
    private lateinit var cardAstrology: TextView

    val zoomCard: ZoomCard.Database = ZoomCard.Database()

    /**
     * The back face of the zoom flip (ItemClickListener 13), over the card image.
     */
    lateinit var expandedImage: ImageView

    @InjectPresenter
    lateinit var cardEntityPresenter: CardEntityPresenter

    @ProvidePresenter
    fun provideCardEntityPresenter(): CardEntityPresenter = presenterProvider.get()

    @Inject
    lateinit var presenterProvider: Provider<CardEntityPresenter>

    /**
     * Injected before onCreate, because Moxy creates cardEntityPresenter through presenterProvider
     * during the create step.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val daggerCardEntityComponent = App.getInstance().appComponent.createCardEntityComponent(
            CardEntityModule()
        )
        daggerCardEntityComponent.injectCardEntityFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = this.arguments
        if (args != null) {
            val screenNavigate: String? = args.getString("screenNavigate")
            // Kept in a field so onViewCreated can pass it to the presenter.
            cardId = args.getString("cardId")
            val deckId: Int = args.getInt("deckId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_card_entity, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only when a card id was supplied.
        cardId?.let { cardEntityPresenter.init(it) }

        constraintLayout = view.findViewById(R.id.layout_card)

        cardNumber = view.findViewById(R.id.card_number)
        cardImage = view.findViewById(R.id.card_art_img)
        expandedImage = view.findViewById(R.id.expanded_image)
        cardBadge = view.findViewById(R.id.imageView)
        cardName = view.findViewById(R.id.title_card)
        cardDescription = view.findViewById(R.id.card_description)
        cardRelationship = view.findViewById(R.id.card_relationships)
        cardJob = view.findViewById(R.id.card_job)
        cardHealth = view.findViewById(R.id.card_health)
        cardAstrology = view.findViewById(R.id.card_cardAstrology)
    }

    override fun showCard(cardEntity: CardEntity?) {
        cardEntity ?: return
        // imageResource is a drawable name; the id it resolves to (0 if no drawable has that name)
        // feeds both Glide and the click listener.
        val imageResource = resources.getIdentifier(cardEntity.imageResource, "drawable", requireContext().packageName)
        // The request is tied to this fragment's lifecycle through with(this). RoundedCorners takes
        // a radius in pixels.
        Glide
            .with(this)
            .load(imageResource)
            .centerCrop()
            .dontAnimate()
            .apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
            .into(cardImage)

        // The listener receives the resolved drawable id, the code 13 and this fragment, through
        // which it can reach the public view fields.
        cardImage.setOnClickListener(
            ItemClickListener(
                imageResource,
                13,
                this
            )
        )

        cardName.text = cardEntity.cardName
        cardNumber.text = cardEntity.cardIndex
        cardDescription.text = cardEntity.description

        // Each section joins its base, plus and minus texts in that order with no separator,
        // skipping nulls. For example, "A", null and "C" give "AC", and three nulls give an empty
        // text.
        val stringBuild = StringBuilder()
        cardEntity.relationship?.let { stringBuild.append(it) }
        cardEntity.relationshipPlus?.let { stringBuild.append(it) }
        cardEntity.relationshipMinus?.let { stringBuild.append(it) }
        cardRelationship.text = stringBuild.toString()

        val stringBuild2 = StringBuilder()
        cardEntity.job?.let { stringBuild2.append(it) }
        cardEntity.jobPlus?.let { stringBuild2.append(it) }
        cardEntity.jobMinus?.let { stringBuild2.append(it) }
        cardJob.text = stringBuild2.toString()

        val stringBuild3 = StringBuilder()
        cardEntity.health?.let { stringBuild3.append(it) }
        cardEntity.healthPlus?.let { stringBuild3.append(it) }
        cardEntity.healthMinus?.let { stringBuild3.append(it) }
        cardHealth.text = stringBuild3.toString()

        cardAstrology.text = cardEntity.astrology

        // The card layout is made visible only after every field above has been filled.
        constraintLayout.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Stores the three values under the keys onCreate reads back; any key renamed here must
         * also change there.
         */
        fun newInstance(
            deckId: Int,
            screenNavigate: String,
            cardId: String
        ): CardEntityFragment {
            val fragment = CardEntityFragment()
            val args = Bundle()
            args.putString("screenNavigate", screenNavigate)
            args.putString("cardId", cardId)
            args.putInt("deckId", deckId)
            fragment.arguments = args
            return fragment
        }
    }
}
