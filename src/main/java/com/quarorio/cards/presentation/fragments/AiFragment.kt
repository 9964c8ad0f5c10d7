/*
 * A question-and-card-drawing screen driven by a Moxy presenter through the AiView callbacks,
 * while the fragment itself only shows or hides views, runs animations and plays sounds.
 * onViewCreated binds every view and calls presenter.init, so the callbacks that touch views
 * expect it to have run. The presenter uses showAttempt or showContent to set up the question
 * form, spread to lay out face-down cards, animateCard and flipCard to move and reveal a card, and
 * showResult to show the question with its answer. The fragment owns the attempt countdown, the
 * fade-in animator and the flip sound, and stops them in onDestroyView and onDestroy.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.domain.entities.CardEntity
import androidx.constraintlayout.motion.widget.TransitionAdapter
import javax.inject.Provider
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.core.managers.AccessManager
import com.quarorio.cards.di.modules.AiModule
import com.quarorio.cards.presentation.presenters.AiPresenter
import com.quarorio.cards.presentation.recyclerviews.AiCardsAdapter
import com.quarorio.cards.presentation.views.AiView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quarorio.cards.R

import com.squareup.picasso.Picasso
import app.cards.click.DialogActionListener
import app.cards.click.ScreenClickListener

import io.appmetrica.analytics.AppMetrica

import java.util.Calendar
import java.util.HashMap

import javax.inject.Inject

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

/**
 * The presenter is not built by Moxy's default path: the generated binder takes it from
 * presenterProvider, which onAttach injects.
 */
class AiFragment : MvpAppCompatFragment(), AiView {

    companion object { @JvmField val companion = this }

    /**
     * Assigned by the presenter binder before onViewCreated runs, so init can be called on it
     * there.
     */
    @InjectPresenter
    lateinit var presenter: AiPresenter

    /**
     * Injected in onAttach. The binder calls get on it whenever Moxy needs a new AiPresenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<AiPresenter>

    lateinit var inputText: TextInputEditText
    private lateinit var nextButton: Button
    private lateinit var subscribeButton: Button
    private lateinit var titleView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var taroImage: ImageView
    private lateinit var askQuestionView: TextView
    private lateinit var askLayout: TextInputLayout
    private lateinit var motionLayout: MotionLayout
    private lateinit var attemptAvailabilityView: TextView
    private lateinit var attemptTimerView: TextView
    private lateinit var accessDescriptionView: TextView

    private lateinit var cardTitleView: TextView
    private lateinit var questionInCardView: TextView
    private lateinit var resultTextInCardView: TextView
    private lateinit var questionCardView: CardView
    private lateinit var resultCardView: CardView
    private lateinit var tryAgainButton: Button
    private lateinit var shareButton: Button
    /**
     * True only between onResume and onPause. The countdown's onFinish checks it so that
     * navigation happens only while the screen is in the foreground.
     */
    private var resumed = false

    /**
     * These views are public because the shuffle transition listeners in other classes read and
     * change them.
     */
    lateinit var cardsRecyclerView: RecyclerView
    lateinit var shuffleButton: ImageView
    private lateinit var mockImageView: ImageView
    lateinit var drawCardView: TextView
    lateinit var shuffleMotionLayout: MotionLayout
    /**
     * Holds the fade-in started in onCreateView so that onDestroyView can cancel it.
     */
    private lateinit var animator: ObjectAnimator

    private lateinit var aiCardView: ImageView
    /**
     * Assigned by AiFragmentShuffleStateListener when a shuffle transition starts and released
     * when it ends. Reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardsShuffleSound: MediaPlayer
    private lateinit var shuffleImage1: ImageView
    private lateinit var shuffleImage2: ImageView
    private lateinit var shuffleImage3: ImageView
    private lateinit var shuffleImage4: ImageView
    private lateinit var shuffleImage5: ImageView
    /**
     * Created on first use in flipCard. onDestroy checks isInitialized so it never creates a
     * player only to release it.
     */
    private val flipSoundDelegate = lazy {
        MediaPlayer.create(requireContext(), R.raw.sound_card_flip)
    }
    private val flipSound: MediaPlayer by flipSoundDelegate
    /**
     * At most one countdown exists: showAttempt cancels the old one before replacing it, and
     * onDestroyView cancels and clears it.
     */
    private var attemptTimer: CountDownTimer? = null

    /**
     * A null time means an attempt is available: the form is enabled and the counter ends in 1.
     * Any other value is read as the epoch-millisecond moment the next attempt opens. In that case
     * the counter ends in 0, the form is dimmed to half alpha and disabled, and a one-second
     * countdown shows the wait.
     */
    override fun showAttempt(attemptAccessTime: String?) {
        if (attemptAccessTime == null) {
            attemptAvailabilityView.text = getString(R.string.attempt_availability) + '1'
            attemptAvailabilityView.visibility = View.VISIBLE
            attemptTimerView.visibility = View.INVISIBLE
            accessDescriptionView.visibility = View.INVISIBLE
            askQuestionView.alpha = 1F
            askLayout.visibility = View.VISIBLE
            askLayout.isEnabled = true
            askLayout.visibility = View.VISIBLE
            nextButton.visibility = View.VISIBLE
        } else {
            attemptAvailabilityView.text = getString(R.string.attempt_availability) + '0'
            attemptAvailabilityView.visibility = View.VISIBLE
            attemptTimerView.visibility = View.VISIBLE
            accessDescriptionView.visibility = View.VISIBLE
            askQuestionView.alpha = 0.5F
            askQuestionView.visibility = View.VISIBLE
            askLayout.isEnabled = false
            askLayout.visibility = View.VISIBLE
            // The subscribe button is shown only when AccessManager.Base.isRussia is true.
            // Otherwise its visibility is left unchanged.
            if (AccessManager.Base.isRussia) {
                subscribeButton.visibility = View.VISIBLE
            }
            val attemptText = getString(R.string.cards_attempt_text)
            val currentDate = Calendar.getInstance()
            // The remaining time is the target minus the current time in milliseconds, so a target
            // 90,000 ms ahead gives a 90-second countdown. toLong throws NumberFormatException for
            // a non-numeric string.
            val millisecondsRemaining = (attemptAccessTime.toLong()) - currentDate.timeInMillis
            attemptTimer?.cancel()
            attemptTimer = object : CountDownTimer(millisecondsRemaining, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the remaining time into hours, minutes and seconds. For example,
                    // 3,723,000 ms gives 1 h, 2 min and 3 s, shown as 01:02:03. Hours are not
                    // wrapped at 24, so 100 hours shows as 100.
                    val intHours = millisUntilFinished / (60 * 60 * 1000)
                    val intMinutes = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000)
                    val intSeconds = ((millisUntilFinished % (60 * 60 * 1000)) % (60 * 1000)) / 1000
                    val hours = intHours.toString().padStart(2, '0')
                    val minutes = intMinutes.toString().padStart(2, '0')
                    val seconds = intSeconds.toString().padStart(2, '0')
                    attemptTimerView.text = "$attemptText:\n$hours:$minutes:$seconds"

                }

                // When the wait ends, the screen is replaced with a new AI screen so it is built
                // again. If the fragment is paused at that moment, nothing happens and this code
                // does not restart the countdown.
                override fun onFinish() {
                    if (resumed) {
                        App.getInstance().cicerone.router.replaceScreen(
                            Screens.createAiScreen()
                        )
                    }
                }
            }.start()
        }
    }

    /**
     * Binds all views, hands the mock card's id to the presenter, wires the input and buttons,
     * shows the one-time intro dialog and locks the orientation family.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inputText = view.findViewById(R.id.inputText)
        nextButton = view.findViewById(R.id.nextButton)
        subscribeButton = view.findViewById(R.id.subscribeButton)
        titleView = view.findViewById(R.id.title)
        progressBar = view.findViewById(R.id.progress_bar)
        taroImage = view.findViewById(R.id.taroImage)
        askQuestionView = view.findViewById(R.id.askQuestion)
        askLayout = view.findViewById(R.id.askLayout)
        drawCardView = view.findViewById(R.id.draw_card_view)
        shuffleButton = view.findViewById(R.id.shuffle_button)
        motionLayout = view.findViewById(R.id.page_motion_layout)
        shuffleMotionLayout = view.findViewById(R.id.shuffle_motion_layout)
        mockImageView = view.findViewById(R.id.mock_ai_card)
        aiCardView = view.findViewById(R.id.mock_card)
        attemptAvailabilityView = view.findViewById(R.id.attemptAvailability)
        attemptTimerView = view.findViewById(R.id.attemptTimer)
        accessDescriptionView = view.findViewById(R.id.accessDescription)
        shuffleImage1 = view.findViewById(R.id.shuffle_image_1)
        shuffleImage2 = view.findViewById(R.id.shuffle_image_2)
        shuffleImage3 = view.findViewById(R.id.shuffle_image_3)
        shuffleImage4 = view.findViewById(R.id.shuffle_image_4)
        shuffleImage5 = view.findViewById(R.id.shuffle_image_5)

        cardTitleView = view.findViewById(R.id.result_card_title)
        questionInCardView = view.findViewById(R.id.result_question)
        resultTextInCardView = view.findViewById(R.id.result_description)
        questionCardView = view.findViewById(R.id.question_card_view)
        resultCardView = view.findViewById(R.id.result_card_view)
        tryAgainButton = view.findViewById(R.id.try_again_button)
        shareButton = view.findViewById(R.id.share_background_button)
        // The presenter receives the numeric id of aiCardView, converted to a string, in a
        // one-element list.
        presenter.init(
            arrayListOf(
                aiCardView.id.toString(),
            )
        )


        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Next is enabled only when the text holds at least one non-whitespace character.
            // Typing spaces gives count > 0 but isBlank is true, so the button stays disabled.
            // Deleting the last character leaves count 0 and empty text, which also disables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count > 0 || (s != null && s.isNotEmpty())) {
                    nextButton.isEnabled = !(s != null && s.isBlank())
                } else {
                    nextButton.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The same AiFragmentClickListener class is attached to next, share and shuffle with
        // selectors 0, 1 and 2. ScreenClickListener takes only a selector.
        nextButton.setOnClickListener(AiFragmentClickListener(this, 0))
        tryAgainButton.setOnClickListener(ScreenClickListener(2))
        shareButton.setOnClickListener(AiFragmentClickListener(this, 1))

        cardsRecyclerView = view.findViewById(R.id.cards_recycler_view)
        // The cards sit in a single horizontally scrolling row.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        cardsRecyclerView.layoutManager = layoutManager

        // The intro dialog appears once until app data is cleared. The flag defaults to true,
        // lives in the private spFirstUse file, and is set to false right after the dialog is
        // shown. apply writes the change asynchronously.
        val sharedPreferences =
            requireContext().getSharedPreferences("spFirstUse", Context.MODE_PRIVATE)
        if (sharedPreferences?.getBoolean("firstUseAi", true) == true) {
            showFirstUseDialog()
            val editor = sharedPreferences.edit()
            editor?.putBoolean("firstUseAi", false)?.apply()
        }

        shuffleButton.setOnClickListener(AiFragmentClickListener(this, 2))
        shuffleButton.setOnLongClickListener(ShuffleLongClickListener(this, 1))
        subscribeButton.setOnClickListener(ScreenClickListener(3))

        AppMetrica.reportEvent("AiFragment opened")

        // Locks the activity to the orientation family in use when the view is created. Sensor
        // landscape still allows both landscape directions but no switch to portrait, and the
        // portrait setting works the same way.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // Without this call, onCreateOptionsMenu is not invoked and the privacy policy item never
        // appears.
        setHasOptionsMenu(true)
    }

    /**
     * Injection happens here, before Moxy creates the presenter in onCreate, because the binder's
     * providePresenter reads presenterProvider.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getInstance().appComponent.createAiComponent(AiModule()).injectAiFragment(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_privacy_policy, menu)
        menu.findItem(R.id.menu_item_privacy_policy).setOnMenuItemClickListener(
            FragmentMenuItemListener(this, 0)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root view starts fully transparent and fades to opaque over 1000 ms. The animator is
        // kept so that onDestroyView can stop a fade that is still running.
        val view = inflater.inflate(R.layout.fragment_ai, container, false)
        val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        animator.duration = 1000

        animator.start()

        this.animator = animator
        return view
    }

    override fun onDestroy() {
        App.getInstance()
        if (flipSoundDelegate.isInitialized()) {
            flipSound.release()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Cancelling here keeps fade and countdown callbacks from touching views that no longer exist.
     * The timer is nulled so that a later showAttempt starts from a clean state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        animator.cancel()
        attemptTimer?.cancel()
        attemptTimer = null
    }

    /**
     * Each entry maps a view id name to a drawable name, and both are resolved with getIdentifier,
     * which returns 0 when no resource matches. After a 200 ms delay each card shrinks its scaleX
     * from 1 to 0. At the end of the shrink the face image is loaded with 24-pixel rounded
     * corners, and after a further 250 ms the card grows back to full width.
     */
    override fun flipCard(cardsData: HashMap<*, *>) {
        val hashMapCardViewNameAndImageName = HashMap<String, String>().apply { cardsData.forEach { (k, v) -> put(k.toString(), v.toString()) } }
        // Nothing runs if the fragment currently has no view.
        val self = view ?: return
        for ((viewName, imageName) in hashMapCardViewNameAndImageName) {
            val viewResId = requireContext().resources.getIdentifier(viewName, "id", requireContext().packageName)
            val drawableResId =
                requireContext().resources.getIdentifier(imageName, "drawable", requireContext().packageName)
            // Picasso's fetch loads the drawable without a target. The image the user sees is set
            // by Glide once the card has shrunk.
            Picasso.get().load(drawableResId).fetch()

            val currentCardImageView = self.findViewById<ImageView>(viewResId)

            val firstEnd = ObjectAnimator.ofFloat(currentCardImageView, "scaleX", 1f, 0f)
            val secondEnd = ObjectAnimator.ofFloat(currentCardImageView, "scaleX", 0f, 1f)

            firstEnd.startDelay = 200
            firstEnd.interpolator = DecelerateInterpolator()
            secondEnd.interpolator = AccelerateDecelerateInterpolator()

            secondEnd.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })

            firstEnd.addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Cards flipping together share one player, so the sound starts only if it is
                    // not already playing.
                    if (!flipSound.isPlaying) {
                        flipSound.start()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The shrink can finish after the fragment is detached. In that case the image
                    // swap and the grow-back are skipped, and the card stays at zero width.
                    context ?: return
                    Glide
                        .with(this@AiFragment)
                        .load(drawableResId)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
                        .into(currentCardImageView)
                    secondEnd.startDelay = 250
                    secondEnd.start()
                }
            })
            firstEnd.start()
        }
    }

    /**
     * Slides mockImageView from the given offsets to the current x and y of the card view named
     * viewId. It then fades that card in, hides mockImageView and shows the named cover on
     * aiCardView. widthPercentage and heightPercentage go straight into setTranslationX and
     * setTranslationY, so they act as pixel offsets.
     */
    override fun animateCard(
        widthPercentage: Float,
        heightPercentage: Float,
        viewId: String,
        params: HashMap<*, *>,
        cover: String
    ) {
        val hashMapCardViewNameAndImageName = HashMap<String, String>().apply { params.forEach { (k, v) -> put(k.toString(), v.toString()) } }
        val fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        val fadeOut = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        val rootView = view
        // Returns early when there is no view or the views the constraint sets need are not bound
        // yet.
        if (rootView == null || !this::motionLayout.isInitialized || !this::mockImageView.isInitialized) {
            return
        }
        val currentCardImageView = rootView.findViewById<ImageView>(
            resources.getIdentifier(
                viewId,
                "id",
                context?.packageName,
            )
        )
        // Both constraint sets are edited and applied before any transition runs. The start pose
        // therefore uses the passed offsets, and the end pose matches the target card's position
        // at this moment.
        val start = motionLayout.getConstraintSet(R.id.start)
        start.setTranslationX(mockImageView.id, widthPercentage)
        start.setTranslationY(mockImageView.id, heightPercentage)
        start.applyTo(motionLayout)
        val end = motionLayout.getConstraintSet(R.id.end)
        end.setTranslationX(mockImageView.id, currentCardImageView.x)
        end.setTranslationY(mockImageView.id, currentCardImageView.y)
        end.applyTo(motionLayout)
        // The move transition runs first. The layout is then switched to transitionFade and the
        // listener is attached before a second transitionToEnd call.
        motionLayout.setTransition(R.id.transition)
        motionLayout.transitionToEnd()
        motionLayout.setTransition(R.id.transitionFade)
        motionLayout.setTransitionListener(object : TransitionAdapter() {
            // On completion the target card fades in, mockImageView becomes fully transparent, and
            // aiCardView shows the cover drawable resolved by name.
            override fun onTransitionCompleted(layout: MotionLayout, transitionId: Int) {
                currentCardImageView.startAnimation(fadeIn)
                mockImageView.alpha = 0F
                aiCardView.setImageResource(
                    resources.getIdentifier(
                        cover,
                        "drawable",
                        requireContext().packageName,
                    )
                )
            }

            override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {
                currentCardImageView.startAnimation(fadeOut)
            }
        })
        motionLayout.transitionToEnd()

    }

    /**
     * Hides the question form, timer and progress bar, fills the horizontal list with the given
     * cards for the given cover, and reveals the list, aiCardView, shuffle button and draw prompt.
     */
    override fun spread(
        tarologyCards: List<CardEntity>,
        question: String,
        midIndex: Int,
        cover: String,
    ) {
        val cards = tarologyCards.filterIsInstance<CardEntity>()
        inputText.visibility = View.GONE
        titleView.visibility = View.GONE
        taroImage.visibility = View.GONE
        askQuestionView.visibility = View.GONE
        askLayout.visibility = View.GONE
        progressBar.visibility = View.GONE
        nextButton.visibility = View.GONE
        attemptTimerView.visibility = View.GONE
        attemptAvailabilityView.visibility = View.GONE
        accessDescriptionView.visibility = View.GONE
        cardsRecyclerView.scrollToPosition(midIndex)
        val aadapter = AiCardsAdapter(
            cards,
            presenter,
            cover,
        )

        cardsRecyclerView.adapter = aadapter
        // Only the exact cover name golden_card_back selects the fourth shuffle button asset.
        // Every other cover gets the third.
        if (cover == "golden_card_back") {
            shuffleButton.setImageResource(R.drawable.shuffle_button_asset_4)
        } else {
            shuffleButton.setImageResource(R.drawable.shuffle_button_asset_3)
        }

        // The same cover drawable, resolved by name, goes on mockImageView and all five shuffle
        // images, so the shuffle animation shows the chosen card back.
        mockImageView.setImageResource(
            resources.getIdentifier(
                cover,
                "drawable",
                requireContext().packageName,
            )
        )
        shuffleImage1.setImageResource(
            resources.getIdentifier(
                cover,
                "drawable",
                requireContext().packageName,
            )
        )
        shuffleImage2.setImageResource(
            resources.getIdentifier(
                cover,
                "drawable",
                requireContext().packageName,
            )
        )
        shuffleImage3.setImageResource(
            resources.getIdentifier(
                cover,
                "drawable",
                requireContext().packageName,
            )
        )
        shuffleImage4.setImageResource(
            resources.getIdentifier(
                cover,
                "drawable",
                requireContext().packageName,
            )
        )
        shuffleImage5.setImageResource(
            resources.getIdentifier(
                cover,
                "drawable",
                requireContext().packageName,
            )
        )
        cardsRecyclerView.visibility = View.VISIBLE
        aiCardView.visibility = View.VISIBLE
        shuffleButton.visibility = View.VISIBLE
        drawCardView.visibility = View.VISIBLE
    }

    /**
     * Returns the form to its enabled state, as showAttempt does for null. Unlike showAttempt, it
     * also hides the subscribe button and leaves the counter text unchanged.
     */
    override fun showContent() {
        attemptAvailabilityView.visibility = View.INVISIBLE
        attemptTimerView.visibility = View.INVISIBLE
        accessDescriptionView.visibility = View.INVISIBLE
        askQuestionView.alpha = 1F
        askQuestionView.visibility = View.VISIBLE
        askLayout.isEnabled = true
        askLayout.visibility = View.VISIBLE
        subscribeButton.visibility = View.INVISIBLE
        nextButton.visibility = View.VISIBLE
    }

    /**
     * getButton returns the button only after the dialog has been shown, so the black text color
     * is applied after show.
     */
    fun showFirstUseDialog() {
        val firstUserDialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.AlertDialogStyle
        )
            .setMessage(getString(R.string.dialog_message_first_use_ai))
            .setPositiveButton(R.string.understand, DialogActionListener(8))
        val dialog = firstUserDialog.create()
        dialog.show()

        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(Color.BLACK)
    }

    /**
     * Reveals the result cards and their buttons, then fills in the title, question and result
     * text.
     */
    override fun showResult(cardTitle: String, question: String, result: String) {
        cardTitleView.visibility = View.VISIBLE
        questionInCardView.visibility = View.VISIBLE
        resultTextInCardView.visibility = View.VISIBLE
        questionCardView.visibility = View.VISIBLE
        resultCardView.visibility = View.VISIBLE
        tryAgainButton.visibility = View.VISIBLE
        shareButton.visibility = View.VISIBLE

        cardTitleView.text = cardTitle
        questionInCardView.text = question
        resultTextInCardView.text = result
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space in the layout, so the surrounding views do
     * not shift.
     */
    override fun showProgressBar(show: Boolean) {
        if (show) progressBar.visibility = View.VISIBLE
        else progressBar.visibility = View.INVISIBLE
    }

    /**
     * Only the list, prompt and shuffle button are hidden. aiCardView keeps its current
     * visibility.
     */
    override fun hideCards() {
        cardsRecyclerView.visibility = View.GONE
        drawCardView.visibility = View.GONE
        shuffleButton.visibility = View.GONE
    }

    /**
     * Shows the given string resource as a long toast. requireContext throws if the fragment is
     * detached.
     */
    override fun showError(stringResId: Int) {
        Toast.makeText(requireContext(), getString(stringResId), Toast.LENGTH_LONG).show()
    }
}
