/*
 * Runs the tarot fortune screen as a Moxy MVP view. The fragment fades in its layout, binds its
 * widgets and asks the presenter to prepare cards; the presenter answers through the FortuneView
 * methods. addDataToCardsRecyclerView fills a four-column grid of cards. showAll then fills the
 * result panel for the chosen card, flips the other cards with a paper sound and plays a flare
 * over the card with id card_cro_10_ma; the flare's end reveals the result panel. startFortuneCard
 * resets the screen, either ready to play or dimmed behind a countdown. The shared MediaPlayer is
 * created on first use and released in onDestroy.
 */
package com.quarorio.cards.presentation.fragments

import app.cards.click.ScreenClickListener
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.FortuneModule
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.presentation.presenters.FortunePresenter
import com.quarorio.cards.presentation.recyclerviews.FortuneCardsAdapter
import com.quarorio.cards.presentation.recyclerviews.itemdecoration.RoundItemDecoration
import com.quarorio.cards.presentation.views.FortuneView
import io.appmetrica.analytics.AppMetrica
import java.util.Calendar
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

class FortuneFragment : MvpAppCompatFragment(), FortuneView {

    /**
     * Set by FortuneFragment$$PresentersBinder.bind with the instance that presenterProvider
     * supplies.
     */
    @InjectPresenter
    lateinit var fortunePresenter : FortunePresenter

    lateinit var description: TextView

    private lateinit var constraintLayout: ConstraintLayout

    lateinit var cardsRecyclerView: RecyclerView

    private lateinit var fortuneResultCard: CardView

    private lateinit var fortuneResultImage: ImageView

    private lateinit var resultCardName: TextView

    private lateinit var resultCardDescription: TextView

    lateinit var fortuneStartCard: CardView

    private lateinit var fortuneStartImage: ImageView

    /**
     * Lazy, so the player is built only when first read; it uses the fragment's context at that
     * moment. onDestroy checks isInitialized, so it releases only a player that exists.
     */
    private val _mediaPlayer: Lazy<MediaPlayer> = lazy {
        MediaPlayer.create(context, R.raw.sfx_paper)
    }

    private val mediaPlayer: MediaPlayer
        get() = _mediaPlayer.value

    private lateinit var getAttemptsButton: Button

    lateinit var find: Button

    private lateinit var share: Button

    private lateinit var tryAgain: Button

    private lateinit var timer: TextView

    private lateinit var fortuneAttempts: TextView

    /**
     * Holds the fade-in started in onCreateView so onDestroyView can cancel it.
     */
    private lateinit var animator: ObjectAnimator

    private var progressBar: ProgressBar? = null

    /**
     * The running countdown, if any. It is replaced on each timed start and cancelled before a new
     * one starts and in onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Injected by the fortune component in onAttach. The binder's providePresenter reads it, so
     * injection has to happen before Moxy asks for the presenter.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<FortunePresenter>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

        }
    }

    /**
     * Inflates the fortune menu and hooks up its extra action; the listener returns true so the
     * click counts as handled.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.fortune_menu, menu)
        val menuItem = menu.findItem(R.id.menu_additional_action)
        menuItem.setOnMenuItemClickListener {
            // The info item opens the fortune info screen.
            ScreenClickListener(21).onClick(null)
            true
        }
    }

    /**
     * Binds every widget before anything uses them, sets up the start card, the share and
     * try-again buttons and the grid, and wires the find button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.tarot_fortune)

        description = view.findViewById(R.id.description)
        constraintLayout = view.findViewById(R.id.fortune_container)
        cardsRecyclerView = view.findViewById(R.id.cards_recyclerview)
        progressBar = view.findViewById(R.id.fortune_progress_bar)
        fortuneResultCard = view.findViewById(R.id.fortune_result_card)
        fortuneResultImage = view.findViewById(R.id.fortune_result_image)
        resultCardName = view.findViewById(R.id.fortune_result_card_name)
        resultCardDescription = view.findViewById(R.id.fortune_result_card_description)
        fortuneStartCard = view.findViewById(R.id.fortune_start_card)
        fortuneStartImage = view.findViewById(R.id.fortune_start_card_image)
        getAttemptsButton = view.findViewById(R.id.get_attempts_button)
        find = view.findViewById(R.id.find)
        timer = view.findViewById(R.id.timer)
        fortuneAttempts = view.findViewById(R.id.fortune_attempts)

        // Called only after the widgets are bound, because the presenter answers through view
        // methods that write to them.
        fortunePresenter.prepareCards()

        // More attempts are bought with coins on the fortune attempts screen.
        getAttemptsButton.setOnClickListener(ScreenClickListener(6))
        // The start card shows the drawable with this name, looked up at run time; getIdentifier
        // returns 0 when no such drawable exists.
        val cardId = "card_cro_10_ma"
        val cardResId =
            resources.getIdentifier(cardId, "drawable", requireContext().packageName)
        // RoundedCorners takes its radius in pixels, so the start and result images get 84 px
        // corners, while flipped grid cards get 24 px.
        Glide.with(requireContext())
            .load(cardResId)
            .centerCrop()
            .dontAnimate()
            .apply(RequestOptions.bitmapTransform(RoundedCorners(84)))
            .into(fortuneStartImage)

        // Shares only plain text from the share_tag_fortune string, through the system chooser.
        val shareClickListener: View.OnClickListener = View.OnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val extra = getString(R.string.share_tag_fortune)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, extra)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
        }

        // Passing null resets the screen to its ready state with no countdown.
        val tryAgainClickListener = View.OnClickListener { startFortuneCard(null) }

        share = view.findViewById(R.id.share)
        tryAgain = view.findViewById(R.id.try_again)

        share.setOnClickListener(shareClickListener)
        tryAgain.setOnClickListener(tryAgainClickListener)

        // Создание RecyclerView
        val fortuneLayoutManager: LinearLayoutManager = GridLayoutManager(context, 4)
        // Four columns, filled row by row. The variable is typed as LinearLayoutManager, which
        // GridLayoutManager extends.
        fortuneLayoutManager.orientation = GridLayoutManager.VERTICAL
        cardsRecyclerView.layoutManager = fortuneLayoutManager
        val width = resources.getDimensionPixelSize(R.dimen.fortune_width)
        val height = resources.getDimensionPixelSize(R.dimen.fortune_height)
        // The decoration gets the item width and height in pixels from dimens.
        val fortuneItemDecoration = RoundItemDecoration(width, height)

        cardsRecyclerView.addItemDecoration(fortuneItemDecoration)

        // 2. FORTUNE
        find.setOnClickListener {
            // The balance comes back through showBalance; prepareCards deals the cards only while
            // attempts remain.
            fortunePresenter.checkTryAvailability()
            fortunePresenter.prepareCards()
        }
        // Sent each time the view is created, so coming back to the screen reports it again.
        AppMetrica.reportEvent("Fortune spread")
        // Without this call onCreateOptionsMenu is not invoked and the info item does not appear.
        setHasOptionsMenu(true)
    }

    /**
     * A null remainingTime means a card can be drawn now. Otherwise it is a decimal string of the
     * epoch milliseconds at which play opens again. toLong throws on a non-numeric string.
     */
    override fun startFortuneCard(remainingTime: String?) {
        // Cancelling first keeps two timers from writing to the same text view after repeated
        // calls.
        countDownTimer?.cancel()
        fortuneStartCard.visibility = View.VISIBLE
        resultCardName.visibility = View.GONE
        resultCardDescription.visibility = View.GONE
        fortuneResultCard.visibility = View.GONE
        fortuneResultImage.visibility = View.GONE
        // The null branch below hides this again, so the button stays visible only while waiting.
        getAttemptsButton.visibility = View.VISIBLE
        share.visibility = View.INVISIBLE
        tryAgain.visibility = View.INVISIBLE

        if (remainingTime == null) {
            description.alpha = 1.0f
            fortuneStartCard.alpha = 1.0f
            find.visibility = View.VISIBLE
            description.visibility = View.VISIBLE

            timer.visibility = View.GONE
            getAttemptsButton.visibility = View.INVISIBLE
        } else {
            description.visibility = View.VISIBLE
            description.alpha = 0.3f
            // Dimmed to 0.3 while waiting; find's visibility is left as it was.
            fortuneStartCard.alpha = 0.3f

            timer.visibility = View.VISIBLE
            val prefix = getString(R.string.timer_prefix)
            val systemTime = Calendar.getInstance().timeInMillis
            // The remaining time in ms. For example, 3,723,000 gives seconds 3723 % 60 = 3,
            // minutes 62 % 60 = 2 and hours 1, shown as 01:02:03. Whole days are dropped by % 24.
            // A diff of zero or less makes CountDownTimer call onFinish at once.
            val diff = remainingTime.toLong() - systemTime

            countDownTimer = object : CountDownTimer(diff, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000 % 60
                    val minutes = millisUntilFinished / (1000 * 60) % 60
                    val hours = millisUntilFinished / (1000 * 60 * 60) % 24

                    with(timer) {
                        val hoursFormat = hours.toString().padStart(2, '0')
                        val minutesFormat = minutes.toString().padStart(2, '0')
                        val secondsFormat = seconds.toString().padStart(2, '0')

                        this.text = "$prefix:\n$hoursFormat:$minutesFormat:$secondsFormat"
                    }
                }

                // When the wait ends, the presenter prepares cards again and chooses the next
                // state.
                override fun onFinish() {
                    fortunePresenter.prepareCards()
                }
            }.start()
        }
    }

    /**
     * Runs before onCreate, so presenterProvider is set before Moxy creates the presenter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getInstance().appComponent
            .createFortuneComponent(FortuneModule())
            .injectFortuneFragment(this)
    }

    /**
     * Adds a 4 px flare at the given offsets in the container. It grows from scale 1 to 300 over
     * 1.5 s, then shrinks to 20 over another 1.5 s; after that it is removed and the result panel
     * is shown.
     */
    private fun createFlare(xPosition: Float, yPosition: Float, delay: Long) {

        val constraintSet = ConstraintSet()
        val flare = ImageView(requireContext())
        flare.elevation = 2.0f
        flare.id = View.generateViewId()
        flare.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources, R.drawable.flare,
                requireContext().theme
            )
        )

        constraintLayout.addView(flare)

        // Set after addView so the layout params exist. At scale 300 the 4 px image spans 1200 px.
        flare.layoutParams.height = 4
        flare.layoutParams.width = 4
        flare.alpha = 1.0f
        // Cloned after adding the flare so the set includes it. applyTo places the flare by
        // translation from where the unconstrained view lies.
        constraintSet.clone(constraintLayout)
        constraintSet.setTranslationX(flare.id, xPosition)
        constraintSet.setTranslationY(flare.id, yPosition)

        constraintSet.applyTo(constraintLayout)
        val flareAnimation = AnimatorSet()
        val secondPart = AnimatorSet()
        flareAnimation.duration = 1500
        flareAnimation.playTogether(
            ObjectAnimator.ofFloat(flare, View.SCALE_X, 1.0f, 300.0f),
            ObjectAnimator.ofFloat(flare, View.SCALE_Y, 1.0f, 300.0f)
        )
        secondPart.duration = 1500
        secondPart.playTogether(
            ObjectAnimator.ofFloat(flare, View.SCALE_X, 300.0f, 20.0f),
            ObjectAnimator.ofFloat(flare, View.SCALE_Y, 300.0f, 20.0f)
        )
        // The end of the second part removes the flare, hides the grid, shows the result card with
        // the share and try-again buttons, and has the presenter check the remaining tries.
        secondPart.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                flare.visibility = View.GONE
                constraintLayout.removeView(flare)
                // The balance comes back through showBalance.
                fortunePresenter.checkTryAvailability()
                fortuneResultImage.visibility = View.VISIBLE
                fortuneResultCard.visibility = View.VISIBLE
                cardsRecyclerView.visibility = View.GONE
                resultCardDescription.visibility = View.VISIBLE
                resultCardName.visibility = View.VISIBLE
                share.visibility = View.VISIBLE
                tryAgain.visibility = View.VISIBLE
                getAttemptsButton.visibility = View.INVISIBLE
            }
        })
        // Starting the second part from the first part's end makes them run back to back.
        flareAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                secondPart.start()
            }
        })

        // 0 when the special card itself was chosen and 350 ms otherwise, so the flare can trail
        // the flips of the other cards.
        flareAnimation.startDelay = delay
        flareAnimation.start()
    }

    /**
     * Inflates the layout and fades the whole view in from alpha 0 to 1 over 1 s.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(R.layout.frag_fortune, container, false)
        ObjectAnimator.ofFloat(v, "alpha", 0f, 1f).apply {
            duration = 1000
            start()
            animator = this
        }
        return v
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Releases the player only if something read it.
     */
    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
        if (_mediaPlayer.isInitialized()) {
            mediaPlayer.release()
        }
    }

    /**
     * Pauses and rewinds the sound so the next play starts from the beginning, and stops the timer
     * and the fade as their views go away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            mediaPlayer.seekTo(0)
        }
        countDownTimer?.cancel()
        animator.cancel()
    }

    /**
     * Keeps only CardEntity items. It returns without effect if onViewCreated has not yet bound
     * the grid and container. Each call builds a new adapter with the shared player and the cover
     * name.
     */
    override fun addDataToCardsRecyclerView(indexOfSelectedCard: Int, cover: String, items: List<*>) {
        val list = items.filterIsInstance<CardEntity>().toMutableList()
        if (!::cardsRecyclerView.isInitialized || !::constraintLayout.isInitialized) {
            return
        }
        cardsRecyclerView.scrollToPosition(indexOfSelectedCard)
        val adapter =
            FortuneCardsAdapter(
                list, fortunePresenter, mediaPlayer, cover
            )
        cardsRecyclerView.adapter = adapter
        cardsRecyclerView.visibility = View.VISIBLE
    }

    /**
     * The first loop fills the result panel from the card whose id matches. If several match, the
     * last wins; if none do, the panel keeps its old content. The second loop acts only on grid
     * items that are currently attached.
     */
    override fun showAll(chosenCardId: String, items: List<*>) {
        val cards = items.filterIsInstance<CardEntity>()
        for (card in cards) {
            if (card.cardId == chosenCardId) {
                Glide.with(requireContext())
                    .load(
                        resources.getIdentifier(
                            card.imageResource, "drawable",
                            requireContext().packageName
                        )
                    )
                    .centerCrop()
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(84)))
                    .into(fortuneResultImage)
                resultCardName.text = card.cardName
                resultCardDescription.text =
                    if (chosenCardId.equals("card_cro_10_ma")) resources.getString(
                        R.string.tip_gray
                    ) else resources.getString(R.string.tip)
            }
        }

        // Flip the cards that were not chosen and light up the special card
        for (view in cardsRecyclerView.children) {
            // The adapter position indexes cards, so items must be in the same order as the
            // adapter's list. Children with no position are skipped.
            val index = cardsRecyclerView.getChildAdapterPosition(view)
            if (index == RecyclerView.NO_POSITION) continue
            // Each item's root must be a LinearLayout whose first child is the card image; any
            // other layout throws ClassCastException.
            val fortuneLinearLayout = view as LinearLayout
            fortuneLinearLayout.isClickable = false
            val cardImage = fortuneLinearLayout.children.elementAt(0) as ImageView
            // A flip squashes scaleX from 1 to 0, swaps in the face image while the card is
            // edge-on, then restores it to 1 after 250 ms.
            if (cards[index].cardId != chosenCardId) {
                val cardName = cards[index].imageResource
                val oa1 = ObjectAnimator.ofFloat(cardImage, "scaleX", 1.0f, 0.0f)
                val oa2 = ObjectAnimator.ofFloat(cardImage, "scaleX", 0.0f, 1.0f)
                oa1.interpolator = DecelerateInterpolator()
                oa2.interpolator = AccelerateDecelerateInterpolator()
                oa2.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                    }
                })
                oa1.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        context?.let {
                            Glide.with(cardImage)
                                .load(
                                    resources.getIdentifier(
                                        cardName,
                                        "drawable",
                                        it.packageName
                                    )
                                )
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
                                .into(cardImage)
                        }
                        oa2.startDelay = 250
                        oa2.start()
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // All flips start together, so only the first starts the sound; the others
                        // find it already playing.
                        if (!mediaPlayer.isPlaying) {
                            mediaPlayer.start()
                        }
                    }
                })
                oa1.start()
            }

            // This card gets a flare whether or not it was chosen, positioned in the container's
            // coordinates.
            if (cards[index].cardId == "card_cro_10_ma") {
                val cardPosition = IntArray(2)
                view.getLocationOnScreen(cardPosition)
                val containerPosition = IntArray(2)
                constraintLayout.getLocationOnScreen(containerPosition)
                // The flare sits at the card's horizontal centre, one seventh down from its top.
                // An item at (100, 400) within the container, sized 140×210, gives (170, 430).
                val xCardPosition =
                    cardPosition[0] - containerPosition[0] + fortuneLinearLayout.width / 2
                val yCardPosition =
                    cardPosition[1] - containerPosition[1] + fortuneLinearLayout.height / 7

                if (chosenCardId.equals("card_cro_10_ma")) {
                    createFlare(xCardPosition.toFloat(), yCardPosition.toFloat(), 0)
                } else {
                    createFlare(xCardPosition.toFloat(), yCardPosition.toFloat(), 350)
                }
            }
        }
    }

    /**
     * Makes every attached item non-clickable; each child must be a LinearLayout.
     */
    override fun disableClicks() {
        for (view in cardsRecyclerView.children) {
            val fortuneLinearLayout = view as LinearLayout
            fortuneLinearLayout.isClickable = false
        }
    }

    /**
     * progressBar is nullable, so this does nothing before the view is bound.
     */
    override fun showProgressBar(isShow: Boolean) {
        progressBar?.apply {
            if (isShow) visibility = View.VISIBLE
            else visibility = View.GONE
        }
    }

    override fun showMessage(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Appends the count directly to the attempts_rest text. When disabled, INVISIBLE keeps the
     * line's space in the layout.
     */
    override fun showAttempts(attemptsCount: Int, attemptsEnabled: Boolean) {
        if (attemptsEnabled) {
            fortuneAttempts.apply {
                text = getString(R.string.attempts_rest) + attemptsCount
                visibility = View.VISIBLE
            }
        } else {
            fortuneAttempts.visibility = View.INVISIBLE
        }
    }

    override fun showBalance(balance: String, balanceEnabled: Boolean) {
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

    }
}
