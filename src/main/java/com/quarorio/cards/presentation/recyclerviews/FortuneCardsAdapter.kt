/*
 * Shows a spread of fortune cards face down and reveals them through animation. Each row first
 * shows the shared cover drawable and gets a click listener with code 2. ImageAnimatorListener
 * runs around an animation: on start it plays the sound, and on end it loads the card's real image
 * into the holder and starts a second animator. AnimationEndListener, attached to some animation,
 * ends the flow by passing the chosen card's id and the full card list to the presenter.
 */
package com.quarorio.cards.presentation.recyclerviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.presentation.presenters.FortunePresenter
import app.cards.click.AdapterClickListener

/**
 * cards is mutable and is read again by the listener classes, so its contents at animation time
 * decide which face is revealed.
 */
class FortuneCardsAdapter(
    val cards: MutableList<CardEntity>,
    val presenter: FortunePresenter,
    private val player: MediaPlayer,
    private val cover: String
) : RecyclerView.Adapter<FortuneCardsAdapter.CardsViewHolder>() {
    override fun getItemCount(): Int = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_item, parent, false)
        val holder = CardsViewHolder(view)

        holder.image = view.findViewById(R.id.card_image)
        holder.layout = view.findViewById(R.id.card_layout)

        return holder
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        with(holder){
            with(image){
                if (this != null) {
                    // Every row is drawn with the cover name, not the card's own image, so all
                    // cards look alike until revealed.
                    setImageResource(context.resources.getIdentifier(cover, "drawable", context.packageName))
                }
            }

            cards.forEach{
            }

            with(layout){
                this?.setOnClickListener(AdapterClickListener(position, 2, this@FortuneCardsAdapter, holder))
            }
        }
    }

    class ImageAnimatorListener(
        val adapter: FortuneCardsAdapter,
        val holder: CardsViewHolder,
        val position: Int,
        val animator: ObjectAnimator
    ) : AnimatorListenerAdapter(){
        /**
         * Starts the shared MediaPlayer only when it is not already playing, so a second animation
         * that starts while the sound runs leaves it playing.
         */
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            with(adapter){
                if(!player.isPlaying){ player.start() }
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            with(holder){
                with(image){
                    if (this != null) {
                        Glide
                            .with(this)
                            .load(itemView.context.resources.getIdentifier(adapter.cards[this@ImageAnimatorListener.position].imageResource, "drawable", itemView.context.packageName))
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(24)))
                            .into(this)

                        with(animator){
                            // The second animator waits 250 ms after the face is loaded before it
                            // starts, and startDelay is set again each time this runs.
                            startDelay = 250
                            start()
                        }
                    }
                }
            }
        }
    }

    class AnimationEndListener(val adapter: FortuneCardsAdapter, val position: Int): AnimatorListenerAdapter(){
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // The position must still index cards when the animation ends; the presenter gets that
            // card's id together with the whole list.
            adapter.presenter.showAll(adapter.cards[position].cardId, adapter.cards)
        }
    }

    class CardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView? = null
        var layout: LinearLayout? = null
    }

}
