/*
 * Handles a tap on a card in one of four card adapters, and `type` selects which adapter and
 * holder the constructor arguments are cast to. Types 0, 1 and any other value share one reveal
 * path. A card still showing the adapter's cover plays a sound and unhooks this listener. It then
 * passes a screen point to the presenter, swaps the item's image for "card_frame" and rebinds the
 * row. Type 2 runs a fortune flip instead: it updates presenter state first, then chains two
 * scaleX animators, and the rebind and result display happen when the second one ends.
 */
package app.cards.click

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.presentation.recyclerviews.AffirmationCardsAdapter
import com.quarorio.cards.presentation.recyclerviews.AiCardsAdapter
import com.quarorio.cards.presentation.recyclerviews.FortuneCardsAdapter
import com.quarorio.cards.presentation.recyclerviews.schemes.VirtualSchemaCardsAdapter
import io.appmetrica.analytics.AppMetrica

// type определяет, к какому адаптеру относится нажатие на карту
class AdapterClickListener(val position: Int, val type: Int, val adapter: RecyclerView.Adapter<*>, val viewHolder: RecyclerView.ViewHolder) :
    View.OnClickListener {
    /**
     * `position` is fixed when the listener is built, so the list index used below is only right
     * while no item is inserted or moved before it.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val adapter = adapter as AffirmationCardsAdapter
                val holder = viewHolder as AffirmationCardsAdapter.CardsViewHolder
                val affirmationCardsList = adapter.items as MutableList<CardEntity>
                if (affirmationCardsList[position].imageResource == adapter.cover) {
                    val mediaPlayer = MediaPlayer.create(holder.itemView.context, R.raw.violin)
                    // Each tap creates its own player, and this completion callback releases it
                    // once the sound has played.
                    mediaPlayer.setOnCompletionListener { it.release() }
                    mediaPlayer.start()
                    // Removing the listener stops a second tap on the same view from repeating the
                    // reveal.
                    view.setOnClickListener(null)
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    val x = location[0]
                    // The point is one view-height above the card's top-left corner. For example,
                    // a card at screen (120, 800) that is 300 px high gives x=120 and y=500.
                    val y = location[1] - view.height

                    adapter.presenter.fillTheCard(x.toFloat(), y.toFloat(), affirmationCardsList[position].cardId)
                    // The entry is replaced by a copy with the new image, and `notifyItemChanged`
                    // then rebinds the row from this updated entry.
                    affirmationCardsList[position] = affirmationCardsList[position].copy(imageResource = "card_frame")
                    adapter.notifyItemChanged((position))
                }
            }
            1 -> {
                val adapter = adapter as AiCardsAdapter
                val holder = viewHolder as AiCardsAdapter.CardsViewHolder
                val affirmationCardsList = adapter.items as MutableList<CardEntity>
                if (affirmationCardsList[position].imageResource == adapter.cover) {
                    val mediaPlayer = MediaPlayer.create(holder.itemView.context, R.raw.violin)
                    mediaPlayer.setOnCompletionListener { it.release() }
                    mediaPlayer.start()
                    view.setOnClickListener(null)
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    val x = location[0]
                    val y = location[1] - view.height

                    // Unlike types 0 and the default branch, this presenter receives only the
                    // coordinates and no card id.
                    adapter.presenter.fillTheCard(x.toFloat(), y.toFloat())
                    affirmationCardsList[position] = affirmationCardsList[position].copy(imageResource = "card_frame")
                    adapter.notifyItemChanged((position))
                }
            }
            2 -> {
                val adapter = adapter as FortuneCardsAdapter
                val holder = viewHolder as FortuneCardsAdapter.CardsViewHolder
                // Clicks are disabled through the presenter's view state before any fortune state
                // changes or the animation starts.
                adapter.presenter.viewState.disableClicks()
                val cardId = adapter.cards[position].cardId

                // Only the card with id "card_cro_10_ma" also raises the profile fortune amount,
                // sets the cover and reports an AppMetrica event.
                if (cardId == "card_cro_10_ma") {
                    adapter.presenter.increaseProfileFortuneAmount()
                    adapter.presenter.setCover()
                    AppMetrica.reportEvent("Fortune spread Lucky fortune card")
                }

                // Every fortune tap, lucky or not, uses up one attempt and records the fortune
                // time.
                adapter.presenter.decreaseFortuneAttempt()
                adapter.presenter.setFortuneTime()
                view.setOnClickListener(null)
                // oa1 shrinks the image's width to zero and oa2 grows it back, which gives a flip.
                // oa2 is started only from oa1's end callback, so the two run in sequence.
                val oa1 = ObjectAnimator.ofFloat(holder.image, "scaleX", 1f, 0f)
                val oa2 = ObjectAnimator.ofFloat(holder.image, "scaleX", 0f, 1f)

                oa1.interpolator = DecelerateInterpolator()
                oa2.interpolator = AccelerateDecelerateInterpolator()
                oa2.addListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The row is rebound only after the flip finishes, so the new face appears
                        // once the image is back at full width.
                        adapter.notifyItemChanged(position)
                    }
                })
                // Then the result is shown: the chosen card's face, name and tip.
                oa2.addListener(FortuneCardsAdapter.AnimationEndListener(adapter, position))

                oa1.addListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        oa2.start()
                    }
                })

                // Only the first half is started here, and the second half follows through the
                // listener above.
                oa1.start()
            }
            else -> {
                val adapter = adapter as VirtualSchemaCardsAdapter
                val holder = viewHolder as VirtualSchemaCardsAdapter.CardsViewHolder
                // This adapter exposes its cards as `list` rather than `items`, and the list is
                // cast to be mutable so the entry can be replaced below.
                val affirmationCardsList = adapter.list as MutableList<CardEntity>
                if (affirmationCardsList[position].imageResource == adapter.cover) {
                    val mediaPlayer = MediaPlayer.create(holder.itemView.context, R.raw.violin)
                    mediaPlayer.setOnCompletionListener { it.release() }
                    mediaPlayer.start()
                    view.setOnClickListener(null)
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    val x = location[0]
                    val y = location[1] - view.height
                    // The presenter may be null. In that case no fill is requested, but the image
                    // is still swapped and the row rebound.
                    adapter.presenter?.fillTheCard(x.toFloat(), y.toFloat(), affirmationCardsList[position].cardId)
                    affirmationCardsList[position] = affirmationCardsList[position].copy(imageResource = "card_frame")
                    adapter.notifyItemChanged((position))
                }
            }
        }

    }
}
