/*
 * Lists cards in a horizontal RecyclerView, animates a shuffle and a card flip, then reveals an
 * affirmation text over a randomly chosen background color and font, with decorative floating
 * dots. Moxy builds the presenter through the injected provider, so injection in onAttach must
 * come before onCreate. The presenter then drives the screen through the AffirmationView callbacks
 * implemented here. Views are bound in onViewCreated, and the separate listener classes read the
 * public view and sound fields to carry each animation step forward. Orientation is locked to the
 * current one while the view exists; the lock, the sounds and the fade animator are released on
 * teardown.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.domain.entities.CardEntity
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.utils.AffirmationColors
import com.quarorio.cards.core.utils.AffirmationFonts
import com.quarorio.cards.di.modules.AffirmationModule
import com.quarorio.cards.presentation.presenters.AffirmationPresenter
import com.quarorio.cards.presentation.recyclerviews.AffirmationCardsAdapter
import com.quarorio.cards.presentation.views.AffirmationView
import com.bumptech.glide.Glide
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.max
import kotlin.random.Random

class AffirmationFragment : MvpAppCompatFragment(), AffirmationView {

    /**
     * Fades the root view in on creation. It is held as a field so onDestroyView can cancel it if
     * the view goes away mid-fade.
     */
    lateinit var animator: ObjectAnimator
    /**
     * The view fields below are assigned in onViewCreated. They are public because the listener
     * classes read and change them. Methods that may run without a view check isInitialized first.
     */
    lateinit var descriptionTV: TextView
    lateinit var constraintLayout: ConstraintLayout
    lateinit var logo: ImageView
    lateinit var affirmationCard: ImageView
    /**
     * Assigned only by ShuffleTransitionListener when a shuffle transition starts, and released
     * and replaced on each new one. onDestroy and onDestroyView check isInitialized because it may
     * never have been set.
     */
    lateinit var cardsShuffleSound: MediaPlayer
    lateinit var motionLayout: MotionLayout
    lateinit var cardsRecyclerView: RecyclerView
    lateinit var shareButton: Button
    lateinit var shuffleButton: ImageView
    lateinit var mockImageView: ImageView
    lateinit var questions: TextView
    lateinit var shuffleMotionLayout: MotionLayout
    lateinit var transparentView: View
    lateinit var progressBar: ProgressBar
    lateinit var shuffleImage1: ImageView
    lateinit var shuffleImage2: ImageView
    lateinit var shuffleImage3: ImageView
    lateinit var shuffleImage4: ImageView
    lateinit var shuffleImage5: ImageView

    /**
     * Card-flip sound, created on first access. FlipLoadListener starts it when a card begins to
     * shrink, and onDestroyView rewinds it to zero.
     */
    val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer.create(
            requireContext(),
            R.raw.card_flip_sound
        )
    }
    /**
     * Moxy calls this to build the presenter, so presenterProvider must already be injected, which
     * onAttach does.
     */
    @ProvidePresenter
    fun providePresenter(): AffirmationPresenter = presenterProvider.get()
    @InjectPresenter
    lateinit var affirmationPresenter: AffirmationPresenter

    @Inject
    lateinit var presenterProvider: Provider<AffirmationPresenter>

    // Scatters semi-transparent ellipses of random size above and below the description text
    private fun addFloatingImages() {
        // The upper bound of nextInt is exclusive, so 7 to 11 dots are made, each 30 to 63 px
        // square with alpha in [0, 1).
        val amountOfImages = Random.nextInt(7, 12)

        // Even indexes hang below the description text and odd ones sit above it. With 9 dots,
        // indexes 8, 6, 4 and 2 go below and the other five go above.
        for (index in amountOfImages downTo 1) {

            val alpha = Random.nextFloat()
            val size = Random.nextInt(30, 64)

            val constraintSet = ConstraintSet()
            val newImageView = ImageView(requireContext())
            // A generated id is needed because ConstraintSet addresses views by id.
            newImageView.id = View.generateViewId()
            newImageView.setImageDrawable(resources.getDrawable(R.drawable.ellipse, requireContext().theme))
            // The view is added before clone so the cloned set contains it and the connects below
            // apply. layoutParams exists only after addView has given the view default params.
            constraintLayout.addView(newImageView)
            newImageView.layoutParams.height = size
            newImageView.layoutParams.width = size
            newImageView.alpha = alpha
            constraintSet.clone(constraintLayout)
            val horizontalPosition = Random.nextInt(resources.displayMetrics.widthPixels)
            // Gap to the text is 70 to 699 px below it, or 12 to 699 px above it.
            val spaceBottom = Random.nextInt(70, 700)
            val spaceTop = Random.nextInt(12, 700)

            if (index % 2 == 0) {
                constraintSet.connect(
                    newImageView.id,
                    ConstraintSet.START,
                    constraintLayout.id,
                    ConstraintSet.START,
                    horizontalPosition
                )
                constraintSet.connect(
                    newImageView.id,
                    ConstraintSet.TOP,
                    descriptionTV.id,
                    ConstraintSet.BOTTOM,
                    spaceBottom
                )
            } else {
                constraintSet.connect(
                    newImageView.id,
                    ConstraintSet.START,
                    constraintLayout.id,
                    ConstraintSet.START,
                    horizontalPosition
                )
                constraintSet.connect(
                    newImageView.id,
                    ConstraintSet.BOTTOM,
                    descriptionTV.id,
                    ConstraintSet.TOP,
                    spaceTop
                )
            }
            // Applying inside the loop means each later clone already carries the earlier dots'
            // constraints.
            constraintSet.applyTo(constraintLayout)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects presenterProvider before onCreate runs, which is where Moxy asks
        // providePresenter for the presenter.
        App.getInstance().appComponent.createAffirmationComponent(AffirmationModule()).injectAffirmationFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments

        // If context is null, sp is null and the comparison with true fails, so no dialog is
        // shown.
        val sp = context?.getSharedPreferences("spFirstUse", Context.MODE_PRIVATE)

        // The flag defaults to true, so the notice appears only on the first creation. It is set
        // to false straight after the dialog is shown.
        if (sp?.getBoolean("firstUseAffirmation", true) == true) {
            val dlgAlert = AlertDialog.Builder(requireContext(), R.style.alertDialog)
            dlgAlert.setMessage(resources.getString(R.string.locked_affirmation_message))
            dlgAlert.setCancelable(false)
            dlgAlert.setPositiveButton(resources.getString(R.string.locked_affirmation_accept_button)) { _, _ -> }
            val dialog = dlgAlert.create()
            dialog.show()
            // getButton returns the button only once the dialog has been shown, so the color is
            // set after show().
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)

            val sharedPreferences = context?.getSharedPreferences("spFirstUse", Context.MODE_PRIVATE)
            val ed: SharedPreferences.Editor? = sharedPreferences?.edit()
            ed?.putBoolean("firstUseAffirmation", false)
            ed?.apply()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_affirmation, container, false)
        // Fades the whole layout from transparent to opaque over 1000 ms.
        animator= ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        animator.duration = 1000
        animator.start()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy mediaPlayer here creates it if the flip sound never played, so release
        // always has a player to act on.
        mediaPlayer.release()
        if(::cardsShuffleSound.isInitialized){
            cardsShuffleSound.release()
        }
        App.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Gives the activity back free rotation and touch, undoing the lock taken in
        // onViewCreated.
        setOrientationLocked(false)
        // The flip sound is paused and rewound, not released. The lazy player is released only in
        // onDestroy and is used again if the view is recreated.
        if(mediaPlayer.isPlaying){
            mediaPlayer.pause()
            mediaPlayer.seekTo(0)
        }
        if(::cardsShuffleSound.isInitialized){
            cardsShuffleSound.stop()
        }
        // Cancels the fade started in onCreateView.
        animator.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host is an AppCompatActivity. The action-bar title is cleared, and the
        // screen heading goes into questions through setTitle below.
        val actionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle("")
        descriptionTV = view.findViewById(R.id.tv_affirmation)
        constraintLayout = view.findViewById(R.id.cl_affirmation)
        logo = view.findViewById(R.id.iv_logo)
        questions = view.findViewById(R.id.tv_questions_affirmation)
        shareButton = view.findViewById(R.id.btn_affirmation_share)
        shuffleButton = view.findViewById(R.id.iv_affirmation_share)
        transparentView = view.findViewById(R.id.v_transparent)
        motionLayout = view.findViewById(R.id.ml_affirmation)
        shuffleMotionLayout = view.findViewById(R.id.iv_affirmation_share_motion_layout)
        mockImageView = view.findViewById(R.id.iv_affirmation_share_mock)
        progressBar = view.findViewById(R.id.progress_bar_affirmation)
        affirmationCard = view.findViewById(R.id.iv_affirmation_card)
        shuffleImage1 = view.findViewById(R.id.iv_shuffle_part_1)
        shuffleImage2 = view.findViewById(R.id.iv_shuffle_part_2)
        shuffleImage3 = view.findViewById(R.id.iv_shuffle_part_3)
        shuffleImage4 = view.findViewById(R.id.iv_shuffle_part_4)
        shuffleImage5 = view.findViewById(R.id.iv_shuffle_part_5)

        // Lowercased with the root locale so the comparison does not depend on device language
        // rules. Only Russian language combined with Russian country picks the localized logo.
        val localeLangEn = Locale.getDefault().language.lowercase(Locale.ROOT)
        val localeCountryEn = Locale.getDefault().country.lowercase(Locale.ROOT)
        if(localeLangEn == "ru" && localeCountryEn == "ru"){
            logo.setImageResource(R.drawable.ic_logo_ru)
        }

        // The presenter's cardNames ends up holding exactly one entry, the card view's numeric id
        // as text. Both branches give the same result.
        val cardViewIds = arrayListOf(affirmationCard.id.toString())
        val cardsList = affirmationPresenter.cardNames
        if (cardsList.isEmpty()) {
            cardsList.addAll(cardViewIds)
        } else {
            cardsList.clear()
            cardsList.addAll(cardViewIds)
        }

        // Calls this fragment's setTitle override. It needs questions and shuffleButton bound
        // above, and it also makes the shuffle button visible.
        this.setTitle(getString(R.string.move_fragments_affirmation_title))
        affirmationPresenter.prepareCards()

        shareButton.setOnClickListener(AffirmationClickListener(this,0))

        cardsRecyclerView = view.findViewById(R.id.rv_affirmation_cards)
        // Cards scroll horizontally. The adapter is set later by addDataToCardsRecyclerView.
        val affirmationLayoutManager = LinearLayoutManager(context)
        affirmationLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        cardsRecyclerView.layoutManager = affirmationLayoutManager

        shuffleButton.setOnClickListener(AffirmationClickListener(this,1))

        shuffleButton.setOnLongClickListener(ShuffleLongClickListener(this, 0))

        // Locks rotation to the current orientation until onDestroyView.
        setOrientationLocked(true)
        // An empty click listener makes the overlay clickable, so it consumes taps instead of
        // passing them to the views under it.
        transparentView.setOnClickListener { }
    }

    /**
     * true keeps the sensor variant of the current orientation, so the device may turn upside down
     * but cannot switch between portrait and landscape. false clears FLAG_NOT_TOUCHABLE and
     * returns to full user rotation.
     */
    fun setOrientationLocked(isOrientationLocked: Boolean) {
        if (isOrientationLocked) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        }
    }

    /**
     * Does nothing if called before onViewCreated has bound progressBar.
     */
    override fun showProgressBar(show: Boolean) {
        if(::progressBar.isInitialized){
            if(show){
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds a saved affirmation. It hides the card-picking UI, then applies the stored color
     * and font names, which are the same names showDescription passes to saveAffirmation.
     */
    override fun showAffirmation(description: String, colorName: String, fontName: String) {
        motionLayout.visibility = View.GONE
        cardsRecyclerView.visibility = View.GONE
        shareButton.visibility = View.GONE
        shuffleButton.visibility = View.GONE
        questions.visibility = View.GONE
        affirmationCard.visibility = View.GONE
        addFloatingImages()
        descriptionTV.text = description
        // colorName is looked up as a color resource name in this package.
        val color =  requireContext().resources.getIdentifier(colorName, "color", requireContext().packageName)
        constraintLayout.background = resources.getDrawable(color, requireContext().theme)
        // Falls back to font1 when fontName matches no AffirmationFonts entry. The font resource
        // is then resolved by that entry's fontName, and its textSize is used.
        var fontId = AffirmationFonts.font1
        AffirmationFonts.values().forEach { affirmationFont ->
            if (affirmationFont.fontName == fontName) {
                fontId = affirmationFont
            }
        }
        val font =
            requireContext().resources.getIdentifier(fontId.fontName, "font", requireContext().packageName)
        val typeface = ResourcesCompat.getFont(requireContext(), font)
        descriptionTV.typeface = typeface
        descriptionTV.textSize = fontId.textSize
        descriptionTV.visibility = View.VISIBLE
        logo.visibility = View.VISIBLE
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showButtons() {
    }

    /**
     * Guarded so a call before the view is bound is ignored.
     */
    override fun hideButtons() {
        if (::shareButton.isInitialized) {
            shareButton.visibility = View.GONE
        }
    }

    override fun setBarTitle(title: String?) {
        (activity as AppCompatActivity).supportActionBar?.setTitle(title)
    }

    override fun showSchema(schema: String?, params: HashMap<*, *>?) {
        // A null schema leaves the card image unchanged. Otherwise schema names a drawable that is
        // shown on affirmationCard.
        val cover = schema ?: return
        val image = resources.getIdentifier(cover, "drawable", requireContext().packageName)
        affirmationCard.setImageResource(image)
    }

    /**
     * Each entry maps a view id name to a drawable name, and both are converted with toString. For
     * each card: preload the image, then shrink scaleX from 1 to 0 after 200 ms. FlipLoadListener
     * swaps in the image and starts the 0 to 1 grow. FlipShowListener hands entry.value to the
     * presenter when the grow finishes.
     */
    override fun flipCard(cardsData: HashMap<*, *>) {
        val hashMapCardViewNameAndImageName = HashMap<String, String>().apply { cardsData.forEach { (k, v) -> put(k.toString(), v.toString()) } }

        val view = view

        // Skips everything when the view is gone or not yet bound.
        if (::motionLayout.isInitialized && ::mockImageView.isInitialized && view != null) {

            hashMapCardViewNameAndImageName.entries.forEach { entry ->

                val cardViewId =
                    requireContext().resources.getIdentifier(entry.key, "id", requireContext().packageName)
                val cardImageId =
                    requireContext().resources.getIdentifier(entry.value, "drawable", requireContext().packageName)

                // Starts fetching the drawable early, during the 200 ms delay and the shrink,
                // ahead of the load in FlipLoadListener.
                Glide.with(this)
                    .load(cardImageId)
                    .preload()

                val cardView = view.findViewById<ImageView>(cardViewId)
                val animatorOut = ObjectAnimator.ofFloat(cardView, "scaleX", 1f, 0f)
                // Shadows the animator field. This one is the per-card grow animation and is
                // started only by FlipLoadListener.
                val animator = ObjectAnimator.ofFloat(cardView, "scaleX", 0f, 1f)

                animatorOut.startDelay = 200
                animatorOut.interpolator = DecelerateInterpolator()
                animator.interpolator = AccelerateDecelerateInterpolator()

                animator.addListener(FlipShowListener(this, entry))
                animatorOut.addListener(FlipLoadListener(this, entry, view, cardViewId, animator))

                animatorOut.start()

            }
        }
    }

    /**
     * Moves the mock card image from the position of the card view named by viewId to an offset
     * given by newScaleX and newScaleY, which are applied as translationX and translationY. It
     * then runs a second transition whose listener shows cover on affirmationCard.
     */
    override fun animateCard(
        newScaleX: Float,
        newScaleY: Float,
        viewId: String,
        params: HashMap<*, *>,
        cover: String
    ) {
        val hashMapCardViewNameAndImageName = HashMap<String, String>().apply { params.forEach { (k, v) -> put(k.toString(), v.toString()) } }

        val cardStartAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.card_start_anim)
        val cardEndAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.card_end_anim)

        val view = view

        if (view != null && ::motionLayout.isInitialized && ::mockImageView.isInitialized) {

            val cardView = view.findViewById<ImageView>(
                resources.getIdentifier(viewId, "id", context?.packageName)
            )

            // Both constraint sets are edited and applied before setTransition, so mock_to_image
            // runs from the card's current x/y to the requested offset.
            val  cardViewInSet = motionLayout.getConstraintSet(R.id.imageView_affirmation_in_set)
            cardViewInSet.setTranslationX(mockImageView.id, newScaleX)
            cardViewInSet.setTranslationY(mockImageView.id, newScaleY)
            cardViewInSet.applyTo(motionLayout)

            val cardViewStart = motionLayout.getConstraintSet(R.id.imageView_affirmation_start)
            cardViewStart.setTranslationX(mockImageView.id, cardView.x)
            cardViewStart.setTranslationY(mockImageView.id, cardView.y)
            cardViewStart.applyTo(motionLayout)

            motionLayout.setTransition(R.id.mock_to_image)
            motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {}
                override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
                override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
                // On the first completion the listener is replaced. Finishing mock_to_back
                // therefore reaches AnimateCardTransitionListener instead of re-entering this
                // block.
                override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {

            motionLayout.setTransition(R.id.mock_to_back)
            motionLayout.setTransitionListener(AnimateCardTransitionListener(
               cardView, cardEndAnimation, cardStartAnimation, this@AffirmationFragment, hashMapCardViewNameAndImageName, cover)
           )
            motionLayout.transitionToEnd()
                }
            })
            motionLayout.transitionToEnd()
        }
    }

    override fun hideCards() {
        // questions is assigned in the same onViewCreated step as these two views, so checking
        // them covers it.
        if (::cardsRecyclerView.isInitialized && ::shuffleButton.isInitialized) {
            cardsRecyclerView.visibility = View.GONE
            questions.visibility = View.GONE
            shuffleButton.visibility = View.GONE
        }
    }

    override fun addDataToCardsRecyclerView(
        itemPosition: Int,
        cover: String,
        params: List<*>
    ) {
        // Only CardEntity items from params reach the adapter; other elements are dropped.
        val list = params.filterIsInstance<CardEntity>()
        if (::cardsRecyclerView.isInitialized && ::constraintLayout.isInitialized) {
            cardsRecyclerView.scrollToPosition(itemPosition)

            val adapter = AffirmationCardsAdapter(list, affirmationPresenter, cover)
            cardsRecyclerView.setAdapter(adapter)

            // The golden back gets the gold shuffle icon and any other cover gets the white one.
            // The cover drawable is then put on the mock card and on all five shuffle images.
            if (cover == "golden_card_back") {
                shuffleButton.setImageResource(R.drawable.ic_gold_shuffle)
            } else {
                shuffleButton.setImageResource(R.drawable.ic_white_shuffle)
            }
            val image = resources.getIdentifier(cover, "drawable", requireContext().packageName)

            mockImageView.setImageResource(image)
            shuffleImage1.setImageResource(image)
            shuffleImage2.setImageResource(image)
            shuffleImage3.setImageResource(image)
            shuffleImage4.setImageResource(image)
            shuffleImage5.setImageResource(image)
        }
    }

    override fun showCardsRecyclerView() {

        if (::cardsRecyclerView.isInitialized) {
            cardsRecyclerView.visibility = View.VISIBLE
            questions.visibility = View.VISIBLE
            shuffleButton.visibility = View.VISIBLE
        }
    }

    override fun hideCardsRecyclerView() {
        if (::cardsRecyclerView.isInitialized) {
            cardsRecyclerView.visibility = View.GONE
            questions.visibility = View.GONE
            shuffleButton.visibility = View.GONE

        }
    }

    /**
     * Besides setting the heading text, every call makes the shuffle button visible.
     */
    override fun setTitle(schemaTitle: String?) {
        if (::questions.isInitialized) {
            questions.text = schemaTitle
        }
        if (::shuffleButton.isInitialized) {
            shuffleButton.visibility = View.VISIBLE
        }
    }

    /**
     * Reveals the description with a circle growing from the centre of affirmationCard to the
     * larger side of the layout, for example from 0 to 1920 px on a 1080x1920 layout. Color and
     * font are drawn at random and saved with cardId so showAffirmation can restore them.
     */
    override fun showDescription(cardId: String, description: String) {
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            constraintLayout,
            (affirmationCard.x + affirmationCard.width / 2).toInt(),
            (affirmationCard.y + affirmationCard.height / 2).toInt(),
            0f,
            max(constraintLayout.width, constraintLayout.height).toFloat()
        )

        circularReveal.duration = AFFIRMATION_CARD_OPEN_ANIMATION_DURATION
        circularReveal.interpolator = AccelerateInterpolator()
        circularReveal.setupStartValues()

        addFloatingImages()
        descriptionTV.text = description

        // Uniform pick over all AffirmationColors entries; fonts are picked the same way below.
        val randomBackgroundColor = Random.nextInt(AffirmationColors.values().size)
        val colorName = AffirmationColors.values()[randomBackgroundColor].colorName
        val backgroundColor =  requireContext().resources.getIdentifier(colorName, "color", requireContext().packageName)
        // The new background is applied when the reveal starts, in DescriptionRevealListener,
        // which also hides the card.
        circularReveal.addListener(DescriptionRevealListener(this, backgroundColor))

        circularReveal.start()

        val randomFontId =  Random.nextInt(AffirmationFonts.values().size)
        val font =  AffirmationFonts.values()[randomFontId]
        val fontName =
            requireContext().resources.getIdentifier(font.fontName, "font", requireContext().packageName)
        val typeface = ResourcesCompat.getFont(requireContext(), fontName)

        // Saves names, not resource ids, matching what showAffirmation later resolves.
        affirmationPresenter.saveAffirmation(cardId, colorName, font.fontName)

        descriptionTV.typeface = typeface
        descriptionTV.textSize = font.textSize
        descriptionTV.visibility = View.VISIBLE
        logo.visibility = View.VISIBLE
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

        /**
         * Length of the circular reveal in showDescription.
         */
        private const val AFFIRMATION_CARD_OPEN_ANIMATION_DURATION = 1000L
    }
}
