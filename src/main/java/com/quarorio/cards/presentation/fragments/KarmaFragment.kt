/*
 * Runs a Moxy MVP screen where confirming a prompt leads, through the injected presenter, to
 * loading a product and paying, and prepareHand switches the layout to a "hand" state that plays a
 * clearing animation on long press. Dagger injection in onAttach fills the presenter provider that
 * Moxy calls through providePresenter. Presenter callbacks touch widgets bound in onViewCreated,
 * and UI work runs in a fragment-owned main-thread scope that onDestroy cancels. The animation
 * hides the action bar and bottom navigation while it runs and shows them at its end; onDestroy
 * also shows them again.
 */
package com.quarorio.cards.presentation.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.KarmaModule
import com.quarorio.cards.presentation.presenters.KarmaPresenter
import com.quarorio.cards.presentation.views.KarmaView
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Provider as PresenterProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import toast.AppToast

class KarmaFragment : MvpAppCompatFragment(), KarmaView {
    /**
     * The Job is the parent of every coroutine launched through scope, so cancelling this context
     * in onDestroy also stops pending delays in showActionBars and queued showMessage work.
     */
    private val coroutineContext: CoroutineContext = Dispatchers.Main + Job()
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)
    /**
     * Created on first access, which needs an attached context; onDestroyView and onDestroy
     * only touch the player if it was created.
     */
    private val mediaPlayerLazy = lazy {
        MediaPlayer.create(requireContext(), R.raw.karma_sound)
    }
    /**
     * Reads go through mediaPlayerLazy; keeping the Lazy itself lets lifecycle code call
     * isInitialized without creating a player just to release it.
     */
    private val mediaPlayer: MediaPlayer by mediaPlayerLazy
    private lateinit var handTextView: TextView
    private lateinit var handImageView: ImageView
    private lateinit var questionTextView: TextView
    private lateinit var yesButton: Button
    private lateinit var cancelButton: Button
    private lateinit var progressBar: ProgressBar
    private lateinit var stubImage: ImageView

    /**
     * Moxy fills this field with the instance returned by providePresenter.
     */
    @InjectPresenter
    lateinit var karmaPresenter: KarmaPresenter

    /**
     * Set in onAttach, so it must not be read before the fragment is attached.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<KarmaPresenter>

    @ProvidePresenter
    fun providePresenter(): KarmaPresenter = presenterProvider.get()

    /**
     * Posts to the main thread, hides any spinner left by loadProduct and shows a custom toast
     * with an information icon in the theme's white and black colors.
     */
    override fun showMessage(msg: String) {
        scope.launch(Dispatchers.Main) {
            val context = requireContext()
            progressBar.visibility = View.GONE
            // Resolving against the context theme lets the drawable pick up theme attributes.
            val drawable = resources.getDrawable(R.drawable.ic_information, requireContext().theme)
            val whiteColor = resources.getColor(R.color.white, requireContext().theme)
            val blackColor = resources.getColor(R.color.black, requireContext().theme)
            AppToast.make(context, msg, drawable, whiteColor, blackColor, false).show()
        }
    }

    /**
     * The spinner stays visible until showMessage or prepareHand hides it.
     */
    override fun loadProduct() {
        progressBar.visibility = View.VISIBLE
        karmaPresenter.loadProduct()
    }

    override fun gotoPay() {
        karmaPresenter.pay()
    }

    /**
     * requireContext throws if the fragment is detached, so nothing is launched then; otherwise
     * the prompt controls are hidden and showClearKarma arms the long press.
     */
    override fun prepareHand() {
        requireContext().let {
            scope.launch {
                handTextView.movementMethod = ScrollingMovementMethod()
                handTextView.text = getString(R.string.your_karma_is)
                yesButton.visibility = View.GONE
                cancelButton.visibility = View.GONE
                progressBar.visibility = View.GONE
                questionTextView.visibility = View.GONE
                showClearKarma()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes presenterProvider available before Moxy asks for a
        // presenter.
        App.getInstance().appComponent.createKarmaComponent(KarmaModule()).injectKarmaFragment(this)
        super.onAttach(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_karma, container, false)
    }

    override fun onDestroy() {
        App.getInstance()
        // Cancels coroutines that may still be waiting to show or hide the action bar.
        coroutineContext.cancel()
        // Reading mediaPlayer without this check would create a player only to release it.
        if (mediaPlayerLazy.isInitialized()) {
            mediaPlayer.release()
        }

        super.onDestroy()
        // Restores the bars in case the fragment is destroyed while the animation has them hidden;
        // the casts assume the host is an AppCompatActivity.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.show()
        val bottomNavigationView =
            (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        bottomNavigationView?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only pauses and rewinds, so a recreated view replays the sound from the start; the
        // player itself lives until onDestroy.
        if (mediaPlayerLazy.isInitialized()) mediaPlayer.let {
            if (it.isPlaying) {
                it.pause()
                it.seekTo(0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).let {
            it.supportActionBar?.setTitle(getString(R.string.karma_menu))
        }

        handImageView = view.findViewById(R.id.imageView_hand)
        handTextView = view.findViewById(R.id.handText)
        questionTextView = view.findViewById(R.id.karmaQuestionText)
        stubImage = view.findViewById(R.id.imageView_stub)
        yesButton = view.findViewById(R.id.yes_button)
        cancelButton = view.findViewById(R.id.cancel_button)
        progressBar = view.findViewById(R.id.progressBar)

        // "Yes" first checks the session (action 6); the presenter then loads the product.
        val yesListener = com.quarorio.cards.presentation.core.ActionClickListener(this, 6)

        val noListener = View.OnClickListener {
        }

        cancelButton.setOnClickListener(noListener)
        yesButton.setOnClickListener(yesListener)
    }

    // Toggles the bottom navigation at once and the action bar after a short delay.
    private fun showActionBars(
        show: Boolean,
        actionBarAnimation: Animation,
    ) {
        val bottomNavigationView = (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // With show true, the bottom navigation animates in at once and the action bar appears 850
        // ms later; with false, the navigation animates out and the bar hides after 250 ms.
        if (show) {
            scope.launch {
                delay(850L)
                val actionBar = (activity as AppCompatActivity).supportActionBar
                actionBar?.show()
            }
            bottomNavigationView?.startAnimation(actionBarAnimation)
            bottomNavigationView?.visibility = View.VISIBLE
        } else {
            bottomNavigationView?.startAnimation(actionBarAnimation)
            bottomNavigationView?.visibility = View.INVISIBLE
            scope.launch {
                delay(250L)
                val actionBar = (activity as AppCompatActivity).supportActionBar
                actionBar?.hide()
            }
        }
    }

    /**
     * Each call builds a new 1500 ms animator set and replaces the hand's long-press handler with
     * one that starts it, clearing any click handler.
     */
    override fun showClearKarma() {
        val showAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.karma_show)
        val hideAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.karma_hide)
        val showClearKarmaListener = object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Checking isPlaying keeps a repeated long press from restarting a sound already
                // in progress; the first access here creates the player.
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.start()
                }
                // The stub image is shown only while the animator set runs and is hidden again in
                // onAnimationEnd.
                stubImage.visibility = View.VISIBLE
                handImageView.startAnimation(showAnimation)
                handImageView.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_hand_open,
                        requireContext().theme
                    )
                )
                handTextView.startAnimation(hideAnimation)
                showActionBars(false, hideAnimation)
            }

            // At the end, the hand text fades in with the clear-karma message and the bars are
            // brought back.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                handTextView.startAnimation(showAnimation)
                handTextView.text = getString(R.string.now_youre_clear)
                stubImage.visibility = View.INVISIBLE
                showActionBars(true, showAnimation)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
            }
        }

        val animatorSet = AnimatorSet()
        // A duration set on the AnimatorSet overrides the duration of each child animator, so all
        // three last 1500 ms.
        animatorSet.duration = 1500

        val showAlphaStubImage =
            ObjectAnimator.ofFloat(stubImage, View.ALPHA, 0.7f, 1.0f)
        val toSuperScaleStubImageX =
            ObjectAnimator.ofFloat(stubImage, View.SCALE_X, 0.1f, 2500f)
        val toSuperScaleStubImageY =
            ObjectAnimator.ofFloat(stubImage, View.SCALE_Y, 0.1f, 3000f)

        // Fade and both scales start together; the X and Y end scales differ.
        animatorSet.playTogether(
            showAlphaStubImage,
            toSuperScaleStubImageX,
            toSuperScaleStubImageY
        )
        animatorSet.addListener(showClearKarmaListener)

        handImageView.setOnClickListener(null)
        handImageView.setOnLongClickListener {
            animatorSet.start()
            // Returning true consumes the long press so no click is delivered after it.
            true
        }
    }

    /**
     * The companion holds no members besides a reference to itself.
     */
    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

    }
}
