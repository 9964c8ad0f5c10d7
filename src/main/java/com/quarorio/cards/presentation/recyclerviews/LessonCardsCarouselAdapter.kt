/*
 * Shows a carousel of card entities, each as a rounded image with the card name below it. As with
 * the lesson list, rows change only through submitList, which goes to an AsyncListDiffer. The
 * differ matches entries by cardId, treats them as unchanged while cardName is equal, and then
 * updates this adapter; counts and binds read the differ's current list.
 */
package com.quarorio.cards.presentation.recyclerviews

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CardEntity

class LessonCardsCarouselAdapter() : RecyclerView.Adapter<LessonCardsCarouselAdapter.LessonCarouselViewHolder>() {

    private val differ = AsyncListDiffer(this, DiffUtilCallback)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: LessonCarouselViewHolder, position: Int) {
        val imageView = holder.imageView

        // The entity holds a drawable name, so getIdentifier turns it into a resource id in the
        // app's own package. Glide then loads it cropped to fill the view, without a fade, with
        // corners rounded by 16 pixels. The !! calls throw if the layout has no taskImageView.
        Glide.with(holder.itemView.context)
            .load(imageView?.context!!.resources.getIdentifier(differ.currentList[position].imageResource, "drawable",
                imageView?.context!!.packageName))
            .centerCrop()
            .dontAnimate()
            .apply(RequestOptions.bitmapTransform(RoundedCorners(16)))
            .into(imageView!!)

        holder.titleView?.text = differ.currentList[position].cardName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonCarouselViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_carousel_lesson_task, parent, false)
        val holder = LessonCarouselViewHolder(v)
        holder.imageView = v.findViewById(R.id.taskImageView)
        holder.titleView = v.findViewById(R.id.taskTitleTextView)
        return holder
    }

    /**
     * Contents compare only cardName, so a change to imageResource alone does not rebind a row.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<CardEntity>() {
        override fun areItemsTheSame(oldItem: CardEntity, newItem: CardEntity): Boolean {
            return TextUtils.equals(oldItem.cardId, newItem.cardId)
        }

        override fun areContentsTheSame(oldItem: CardEntity, newItem: CardEntity): Boolean {
            return oldItem.cardName == newItem.cardName
        }
    }

    fun submitList(cards: List<CardEntity>){
        differ.submitList(cards)
    }

    class LessonCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = null
        var titleView: TextView? = null
    }
}
