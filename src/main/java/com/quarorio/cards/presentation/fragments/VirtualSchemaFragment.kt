/*
 * Hosts one virtual card spread in three parts: a named layout, inflated into a ViewStub, supplies
 * the card positions, a horizontal strip holds the deck, and a vertical list shows the reading.
 * Arguments read in onCreate pick the schema, deck, layout and mode. When screenNavigate equals
 * VirtualSpreads a new spread is laid out with save, share and shuffle; otherwise a saved schema
 * is loaded and the strip stays hidden. onViewCreated gives VirtualSchemaPresenter the resource
 * entry names of the position views. The view methods then take maps keyed by those names:
 * animateCard moves a card onto a position, showSchema and flipCard put faces on positions, and
 * addDataToResultRecyclerView fills the list. Rotation is locked while the view exists, and the
 * sound players are stopped with the view and released with the fragment.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.domain.entities.CardEntity
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_USER
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.VirtualSchemaModule
import com.quarorio.cards.presentation.core.Spread
import com.quarorio.cards.presentation.core.ZoomCard
import com.quarorio.cards.presentation.presenters.VirtualSchemaPresenter
import com.quarorio.cards.presentation.recyclerviews.itemdecoration.RoundItemDecoration
import com.quarorio.cards.presentation.recyclerviews.schemes.VirtualSchemaCardsAdapter
import com.quarorio.cards.presentation.recyclerviews.schemes.VirtualSchemaResultAdapter
import com.quarorio.cards.presentation.views.VirtualSchemaView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManagerFactory
import io.appmetrica.analytics.AppMetrica
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

const val LINK_VIRTUAL_SCHEMA = "https://docs.example/upload/svetlyj-put-cheloveka.pdf"

class VirtualSchemaFragment : MvpAppCompatFragment(), VirtualSchemaView {

    @InjectPresenter
    lateinit var virtualSchemaPresenter: VirtualSchemaPresenter
    @Inject
    lateinit var presenterProvider: Provider<VirtualSchemaPresenter>

    /**
     * schemaId, deckId, layoutName, screenNavigate and spreadType are read from the arguments in
     * onCreate and stay null when there are no arguments.
     */
    var schemaId: String? = null
    /**
     * Bundle.getInt gives 0 for a missing key, so deckId is only null when there are no arguments
     * at all.
     */
    var deckId: Int? = null
    private var layoutName: String? = null
    var screenNavigate: String? = null
    var spreadType: String? = null
    /**
     * Root of the inflated spread layout, where each direct child is one card position. It stays
     * unset when layoutName is null, which is why several methods check isInitialized.
     */
    lateinit var constraintLayout: ConstraintLayout
    lateinit var cardsRecyclerView: RecyclerView
    private lateinit var resultRecyclerView: RecyclerView
    /**
     * Kept so onDestroyView can cancel the fade-in if the view goes away before it finishes.
     */
    private lateinit var animator: ObjectAnimator
    lateinit var saveButton: Button
    private lateinit var shareButton: Button
    private lateinit var mockImageView: ImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var motionLayout: MotionLayout
    lateinit var shuffleMotionLayout: MotionLayout
    private lateinit var transparentView: View
    lateinit var shuffleButton: ImageView
    lateinit var questions: TextView
    lateinit var stub: ViewStub
    lateinit var cardImageView: ImageView
    private lateinit var shuffleImage1: ImageView
    private lateinit var shuffleImage2: ImageView
    private lateinit var shuffleImage3: ImageView
    private lateinit var shuffleImage4: ImageView
    private lateinit var shuffleImage5: ImageView
    lateinit var cardsShuffleSound: MediaPlayer
    /**
     * Created on first use. onDestroy releases it through getShufflePlayer, which creates it first
     * if nothing has played yet.
     */
    private val soundLazy: MediaPlayer by lazy {
        MediaPlayer.create(requireContext(), R.raw.shuffle)
    }
    /**
     * Lazy, so the dismiss in onDestroyView creates the dialog if it was never used.
     */
    private val bottomSheetDialog by lazy { BottomSheetDialog(requireContext()) }
    val virtualSpread = ZoomCard.VirtualSpread()

    /**
     * Moxy calls this to create the presenter, so presenterProvider must already be injected, as
     * onAttach does.
     */
    @ProvidePresenter
    fun providePresenter(): VirtualSchemaPresenter = presenterProvider.get()

    private fun getShufflePlayer() = soundLazy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new VirtualSchemaComponent is built with a fresh VirtualSchemaModule on every attach.
        App.instance.appComponent
            .createVirtualSchemaComponent(VirtualSchemaModule()).injectVirtualSchemaFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            schemaId = getString("schema_id")
            deckId = getInt("deck_id")
            layoutName = getString("layoutNameResource")
            screenNavigate = getString("screenNavigate")
            spreadType = getString("virtualSpreadType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.virtual_spread_host_layout, container, false)

        //animator BG
        animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            // The root view goes from alpha 0 to 1 over 1000 ms, starting as soon as it is
            // inflated.
            duration = 1000
            start()
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The players are freed only here; onDestroyView just pauses or stops them.
        getShufflePlayer().release()
        if (::cardsShuffleSound.isInitialized) cardsShuffleSound.release()
        App.instance
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unlocking restores user rotation and makes the window touchable again before the view
        // goes.
        lockOrientation(false)
        if (getShufflePlayer().isPlaying()) {
            // Pausing and seeking to 0 means the next flip plays the sound from its start.
            getShufflePlayer().pause()
            getShufflePlayer().seekTo(0)
        }
        // Only a shuffle assigns cardsShuffleSound, so it may never be set.
        if (::cardsShuffleSound.isInitialized) cardsShuffleSound.stop()
        bottomSheetDialog.dismiss()
        // Cancelling keeps the fade from animating a view that is being torn down.
        animator.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questions = view.findViewById(R.id.textViewQuestion)
        saveButton = view.findViewById(R.id.saveSpread)
        shareButton = view.findViewById(R.id.shareSpread)
        shuffleButton = view.findViewById(R.id.shuffleCards)
        transparentView = view.findViewById(R.id.transparentClick)
        motionLayout = view.findViewById(R.id.virtualSpreadMotionLayout)
        shuffleMotionLayout = view.findViewById(R.id.shuffleMotionLayout)
        mockImageView = view.findViewById(R.id.mock_image_view)
        progressBar = view.findViewById(R.id.pBar_schema)
        stub = view.findViewById(R.id.include_schema_layout)
        cardImageView = view.findViewById(R.id.card_back_image_view)
        shuffleImage1 = view.findViewById(R.id.shuffle_image_1)
        shuffleImage2 = view.findViewById(R.id.shuffle_image_2)
        shuffleImage3 = view.findViewById(R.id.shuffle_image_3)
        shuffleImage4 = view.findViewById(R.id.shuffle_image_4)
        shuffleImage5 = view.findViewById(R.id.shuffle_image_5)

        // getIdentifier gives 0 when no layout has that name, and a ViewStub refuses to inflate a
        // 0 layout resource. The inflated root is then looked up by the stub's inflatedId.
        layoutName?.let {
            stub.layoutResource = resources.getIdentifier(it, "layout", context?.packageName)
            stub.inflate()
            constraintLayout = view.findViewById(stub.inflatedId)
        }

        // Every direct child needs an id, since getResourceEntryName throws for a view without
        // one. In both branches the presenter's cardViewNames ends up holding exactly these names
        // in child order, replacing any names from an earlier view.
        if (::constraintLayout.isInitialized) {
            val viewNames = ArrayList<String>()
            constraintLayout.children.forEach { views ->
                val resourceName = resources.getResourceEntryName(views.id)
                viewNames.add(resourceName)
            }
            virtualSchemaPresenter.cardViewNames.apply {
                if (isEmpty()) {
                    addAll(viewNames)
                } else {
                    clear()
                    addAll(viewNames)
                }
            }
        }

        // Nothing loads without a schema id. In VirtualSpreads mode a new spread of spreadType is
        // built; otherwise the saved schema with that id is fetched.
        if (schemaId != null) {
            AppMetrica.reportEvent("Virtual spread id:$layoutName")
            if (screenNavigate == "VirtualSpreads") {
                virtualSchemaPresenter.loadVirtualSpread(schemaId!!, spreadType)
            } else {
                virtualSchemaPresenter.getSavedSchema(schemaId!!)
            }
        }

        // Only the new-spread mode wires save and share. The saved-schema mode hides the strip and
        // question and puts the deck title in the action bar.
        if (screenNavigate == "VirtualSpreads") {
            saveButton.setOnClickListener(VirtualSchemaClickListener(this@VirtualSchemaFragment, 1))
            shareButton.setOnClickListener(VirtualSchemaClickListener(this@VirtualSchemaFragment, 2))
            cardsRecyclerView = view.findViewById(R.id.cards_schema_recycler_view)
            val layoutManger = LinearLayoutManager(context)
            layoutManger.orientation = LinearLayoutManager.HORIZONTAL
            cardsRecyclerView.layoutManager = layoutManger
        } else {
            cardsRecyclerView = view.findViewById(R.id.cards_schema_recycler_view)
            val layoutManger = LinearLayoutManager(context)
            layoutManger.orientation = LinearLayoutManager.HORIZONTAL
            cardsRecyclerView.layoutManager = layoutManger

            cardsRecyclerView.isVisible = false
            questions.isVisible = false

            //action bar change title
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.setTitle(resources.getString(R.string.DeckViewTitle))
        }
        // A 1 ms change duration makes changed cards in the strip appear at once instead of
        // cross-fading.
        cardsRecyclerView.itemAnimator?.changeDuration = 1L


        resultRecyclerView = view.findViewById(R.id.result_schema_recycler_view)
        resultRecyclerView.layoutManager = LinearLayoutManager(context)
        val padding = resources.getDimensionPixelSize(R.dimen.itemDecor_padding)
        val verticalPadding =
            resources.getDimensionPixelSize(R.dimen.itemDecor_vertical_padding)
        val itemDecoration = RoundItemDecoration(padding, verticalPadding)

        resultRecyclerView.addItemDecoration(itemDecoration)

        // Both ids are needed, but deckId is 0 rather than null when deck_id is missing, so in
        // practice this mostly depends on schemaId.
        if (deckId != null && schemaId != null) {
            virtualSchemaPresenter.loadDeck(deckId!!, schemaId!!)
        }

        shuffleButton.setOnClickListener(
            VirtualSchemaClickListener(
                this@VirtualSchemaFragment,
                3
            )
        )
        shuffleButton.setOnLongClickListener(
            ShuffleLongClickListener(
                this@VirtualSchemaFragment,
                3,
            )
        )
        // Rotation stays fixed to the current orientation for as long as the view lives;
        // onDestroyView releases it.
        lockOrientation(true)
        transparentView.setOnClickListener(NavigationClickListener(12))
    }

    /**
     * Puts card faces on the positions named in schema, which is keyed by position id name with a
     * drawable name as value. Listeners are attached only when every position has an entry. With 5
     * positions and 5 entries each becomes clickable; with 5 positions and 3 entries those three
     * get faces but no listener in this call. Positions without an entry keep their current image,
     * and an empty map sets every position to rebirth_2. constraintLayout must be inflated before
     * this runs.
     */
    override fun showSchema(schema: HashMap<String, String>) {
        val hashMapCardViewNameAndImageName = HashMap<String, String>().apply { schema.forEach { (k, v) -> put(k.toString(), v.toString()) } }
        if (hashMapCardViewNameAndImageName.isNotEmpty()) {
            var shouldListener = false
            if (constraintLayout.childCount == hashMapCardViewNameAndImageName.size) {
                shouldListener = true
            }

            constraintLayout.children.forEach {
                val resourceName = resources.getResourceEntryName(it.id)
                val value = hashMapCardViewNameAndImageName[resourceName]
                if (!value.isNullOrEmpty()) {
                    view?.let { rootView ->
                        val name = hashMapCardViewNameAndImageName.getValue(resourceName)
                        val drawableResId =
                            resources.getIdentifier(name, "drawable", context?.packageName)
                        rootView.findViewById<ImageView>(it.id).setImageResource(drawableResId)
                        if (shouldListener) it.setOnClickListener(
                            SpreadClickListener(
                                this@VirtualSchemaFragment,
                                drawableResId,
                                1,
                            )
                        )
                    }
                }
            }
        } else {
            view?.apply {
                constraintLayout.children.forEach {
                    this.findViewById<ImageView>(it.id).setImageResource(R.drawable.rebirth_2)
                }
            }
        }
    }

    override fun showReminder() {
    }

    /**
     * Nothing is shown when spreadType is null. Without a question, spreadType itself is passed
     * where the question would go. The completion event is reported in every case.
     */
    override fun addDataToResultRecyclerView(
        spread: Spread,
        question: String?,
        list: List<CardEntity>,
        usedCards: List<String>?
    ) {
        spreadType?.apply {
            if (question == null) {
                resultRecyclerView.adapter =
                    VirtualSchemaResultAdapter(spread, this, list, usedCards)
            } else {
                resultRecyclerView.adapter =
                    VirtualSchemaResultAdapter(spread, question, list, usedCards)
            }
        }
        AppMetrica.reportEvent("Completed Virtual spread id:$layoutName")
    }

    /**
     * Returns quietly when called before onViewCreated has assigned the strip. questions is
     * assigned earlier in onViewCreated, so it is set whenever the strip is.
     */
    override fun hideCards() {
        if (!::cardsRecyclerView.isInitialized || !::shuffleButton.isInitialized) return

        cardsRecyclerView.isVisible = false
        questions.isVisible = false
        shuffleButton.isVisible = false
    }

    /**
     * Showing reveals only the strip. Hiding uses INVISIBLE on the strip, question and shuffle
     * button so they keep their space.
     */
    override fun showContent(show: Boolean) {
        if (!::cardsRecyclerView.isInitialized) return

        if (show) {
            cardsRecyclerView.visibility = VISIBLE
        } else {
            cardsRecyclerView.visibility = INVISIBLE
            questions.visibility = INVISIBLE
            shuffleButton.visibility = INVISIBLE
        }
    }

    /**
     * Acts only for a spread with a schema id and an inflated layout, and gives the strip a new
     * adapter on every call. The cover drawable name is applied to the mock image and the five
     * shuffle images. golden_card_back also switches the shuffle button to its golden icon, while
     * any other cover gets the closed-cards icon.
     */
    override fun addDataToCardsRecyclerView(position: Int, cover: String, cards: List<CardEntity>) {
        val list = cards.filterIsInstance<CardEntity>()
        if (schemaId != null) {
            if (!::cardsRecyclerView.isInitialized || !::constraintLayout.isInitialized) return

            cardsRecyclerView.scrollToPosition(position)

            val adapter = VirtualSchemaCardsAdapter(list, virtualSchemaPresenter, cover)
            cardsRecyclerView.adapter = adapter

            if (cover == "golden_card_back") {
                shuffleButton.setImageResource(R.drawable.shuffle_golden_cards)
            } else {
                shuffleButton.setImageResource(R.drawable.shuffle_closed_cards)
            }

            mockImageView.setImageResource(
                resources.getIdentifier(
                    cover,
                    "drawable",
                    requireContext().packageName
                )
            )
            shuffleImage1.setImageResource(resources.getIdentifier(cover, "drawable", requireContext().packageName))
            shuffleImage2.setImageResource(resources.getIdentifier(cover, "drawable", requireContext().packageName))
            shuffleImage3.setImageResource(resources.getIdentifier(cover, "drawable", requireContext().packageName))
            shuffleImage4.setImageResource(resources.getIdentifier(cover, "drawable", requireContext().packageName))
            shuffleImage5.setImageResource(resources.getIdentifier(cover, "drawable", requireContext().packageName))
        }

    }

    /**
     * GONE takes the buttons out of the layout and showButtons brings them back; both return
     * quietly before onViewCreated.
     */
    override fun hideButtons() {
        if (!::saveButton.isInitialized || !::shareButton.isInitialized) return

        saveButton.visibility = GONE
        shareButton.visibility = GONE
    }

    override fun showButtons() {
        if (!::saveButton.isInitialized || !::shareButton.isInitialized) return

        saveButton.visibility = VISIBLE
        shareButton.visibility = VISIBLE
    }

    /**
     * Each entry maps a view id name to a drawable name, and every key must name an ImageView in
     * the view, since the lookup is typed as non-null. After a 200 ms delay each card squeezes
     * horizontally to nothing, starting the shuffle sound unless it is already playing. It then
     * gets its face through Glide with 24 px rounded corners and widens back after a further 250
     * ms.
     */
    @SuppressLint("Recycle")
    override fun flipCard(cardData: HashMap<String, String>) {
        val hashMapCardViewNameAndImageName = HashMap<String, String>().apply { cardData.forEach { (k, v) -> put(k.toString(), v.toString()) } }
        view?.let {
            for (i in hashMapCardViewNameAndImageName) {
                val cardResource = requireContext().resources.getIdentifier(
                    i.key,
                    "id",
                    requireContext().packageName
                )

                val hiddenCard: ImageView = it.findViewById(cardResource)

                val firstAnimator = ObjectAnimator.ofFloat(hiddenCard, "scaleX", 1f, 0f)
                val secondAnimator = ObjectAnimator.ofFloat(hiddenCard, "scaleX", 0f, 1f)

                firstAnimator.startDelay = 200

                firstAnimator.interpolator = DecelerateInterpolator()
                secondAnimator.interpolator = AccelerateDecelerateInterpolator()

                firstAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        if (!getShufflePlayer().isPlaying()) getShufflePlayer().start()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        // If the fragment is detached by the end of the first half, the face is
                        // not loaded and the card stays at zero width.
                        context?.let { context ->
                            val drawableResId =
                                context.resources.getIdentifier(
                                    i.value,
                                    "drawable",
                                    requireContext().packageName
                                )
                            Glide.with(context).load(drawableResId)
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
                                .into(it.findViewById<ImageView>(cardResource))
                            secondAnimator.startDelay = 250
                            secondAnimator.start()
                        }
                    }
                })
                firstAnimator.start()
            }

            // After the flips, each position present in the map becomes clickable for its face.
            // Unlike showSchema, this does not depend on every position being filled.
            constraintLayout.children.forEach { views ->
                val idName = resources.getResourceEntryName(views.id)
                val value = hashMapCardViewNameAndImageName[idName]
                if (!value.isNullOrEmpty()) {
                    val name = hashMapCardViewNameAndImageName.getValue(idName)
                    val drawableResId =
                        resources.getIdentifier(name, "drawable", context?.packageName)
                    views.setOnClickListener(
                        SpreadClickListener(
                            this@VirtualSchemaFragment,
                            drawableResId,
                            0,
                        )
                    )
                }
            }
        }
    }

    /**
     * Turns the save button into cancel, which deletes the spread with spreadId; this replaces the
     * save listener set in onViewCreated.
     */
    override fun saveButtonText(spreadId: String) {
        if (!::saveButton.isInitialized) return

        saveButton.text = resources.getString(R.string.cancel)
        saveButton.setOnClickListener {
            virtualSchemaPresenter.deleteSpread(spreadId)
        }
    }

    /**
     * Moves mockImageView from (xPosition, yPosition) to the position view named viewId by writing
     * both points as translations into the MotionLayout start and end sets. viewId must name a
     * view in the layout, because its x and y are read directly. The transition listener is set
     * after the first transitionToEnd and replaces any listener from an earlier call. On
     * completion the mock is hidden and showSchema draws cardsFromPositions, so the face appears
     * on the position.
     */
    override fun animateCard(
        xPosition: Float,
        yPosition: Float,
        viewId: String,
        cardsFromPositions: HashMap<String, String>
    ) {
        val hashMapCardViewNameAndImageName = HashMap<String, String>().apply { cardsFromPositions.forEach { (k, v) -> put(k.toString(), v.toString()) } }
        val anticipateAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.anticipate_card_animation)
        val overshootAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.overshoot_card_long_cubic)

        view?.let {
            val cardId =
                it.findViewById<ImageView>(
                    resources.getIdentifier(
                        viewId,
                        "id",
                        context?.packageName
                    )
                )

            val startState = motionLayout.getConstraintSet(R.id.start)
            startState.setTranslationX(mockImageView.id, xPosition)
            startState.setTranslationY(mockImageView.id, yPosition)
            startState.applyTo(motionLayout)

            val endState = motionLayout.getConstraintSet(R.id.end)
            endState.setTranslationX(mockImageView.id, cardId.x)
            endState.setTranslationY(mockImageView.id, cardId.y)
            endState.applyTo(motionLayout)
            motionLayout.setTransition(R.id.transition)
            motionLayout.transitionToEnd()

            motionLayout.setTransition(R.id.reverse_transition)
            motionLayout.setTransitionListener(object : TransitionAdapter() {
                override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {
                    cardId.startAnimation(overshootAnimation)
                }

                override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
                    cardId.startAnimation(anticipateAnimation)
                    mockImageView.alpha = 0f
                    showSchema(hashMapCardViewNameAndImageName)
                }
            })
            motionLayout.transitionToEnd()
        }
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reveals the question, strip and shuffle button along with the title; it needs onViewCreated
     * to have run, since these lateinit views are not checked.
     */
    override fun setTitle(schemaTitle: String) {
        questions.text = schemaTitle
        questions.isVisible = true
        cardsRecyclerView.isVisible = true
        shuffleButton.isVisible = true
    }

    override fun setBarTitle(title: String) {
        //action bar change title
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(title)
    }

    /**
     * Runs the Play in-app review flow. The request is asynchronous, and the review is launched
     * only if it succeeds; a failed request shows nothing.
     */
    override fun showReviewGoogle(show: Boolean) {
        if (!show) return

        activity?.let { activityNotNull ->
            val context = activityNotNull.applicationContext ?: activityNotNull
            val manager = ReviewManagerFactory.create(context)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    manager.launchReviewFlow(activityNotNull, task.result)
                }
            }
        }
    }

    /**
     * Locks rotation when [value] is true, otherwise unlocks it
     */
    private fun lockOrientation(value: Boolean) {
        if (value) {
            // Locking picks the sensor variant of the current orientation, so a landscape screen
            // can still turn 180 degrees but cannot switch to portrait.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                activity?.requestedOrientation = SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else activity?.requestedOrientation = SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            // Unlocking also clears FLAG_NOT_TOUCHABLE so the window takes touches again, and
            // hands rotation back to the user's setting.
            activity?.window?.clearFlags(FLAG_NOT_TOUCHABLE)
            activity?.requestedOrientation = SCREEN_ORIENTATION_FULL_USER
        }
    }

    /** Shows or hides the card strip with its question and shuffle button. */
    override fun hideCards(hide: Boolean) {
        // Only the strip is checked; questions and shuffleButton are found earlier in
        // onViewCreated, so they are set whenever it is.
        if (!::cardsRecyclerView.isInitialized) return
        cardsRecyclerView.isVisible = !hide
        questions.isVisible = !hide
        shuffleButton.isVisible = !hide
    }

    /** Every position of the spread shows the card back again, as an empty schema does. */
    override fun turnCardsBack() {
        // The check matters because showSchema reads constraintLayout without one.
        if (::constraintLayout.isInitialized) showSchema(HashMap())
    }

    /** The results and their save and share buttons hide while a new spread is laid out. */
    override fun hideContent(hide: Boolean) {
        // Not guarded, so this needs onViewCreated to have run.
        resultRecyclerView.isVisible = !hide
        saveButton.isVisible = !hide
        shareButton.isVisible = !hide
    }

    override fun enableCards() = setCardsEnabled(true)

    override fun disableCards() = setCardsEnabled(false)

    /**
     * shuffleButton is found before the strip in onViewCreated, so one check covers both.
     */
    private fun setCardsEnabled(enabled: Boolean) {
        if (!::cardsRecyclerView.isInitialized) return
        cardsRecyclerView.isEnabled = enabled
        shuffleButton.isEnabled = enabled
    }

    override fun showProgressBar(show: Boolean) {
        // Returns quietly until onViewCreated has found the bar.
        if (!::progressBar.isInitialized) return

        if (show) {
            progressBar.isVisible = true
        } else {
            progressBar.isVisible = false
        }
    }

    companion object

}
