/*
 * Shows lessons in a list whose contents change only through submitList, which hands the new list
 * to an AsyncListDiffer. The differ compares it with the current list using DiffUtilCallback and
 * sends the row changes to this adapter, and every count and bind reads differ.currentList. Each
 * bound row shows the lesson number and title. Lessons without access are greyed out and disabled
 * unless their number equals selectedLesson. Every row's card gets an ActionClickListener that
 * receives the lesson and this adapter.
 */
package com.quarorio.cards.presentation.recyclerviews

import android.text.TextUtils
import app.ui.listeners.ActionClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.Lesson
import com.quarorio.cards.presentation.presenters.LessonListPresenter

class LessonAdapter(val presenter: LessonListPresenter?
) : RecyclerView.Adapter<LessonAdapter.LessonViewHolder>() {

    /**
     * The differ is bound to this adapter, so the updates it computes are posted here; no other
     * path changes the rows.
     */
    private val differ = AsyncListDiffer(this, DiffUtilCallback)

    /**
     * This is compared with Lesson.number, not with a row position. Setting it does not rebind any
     * rows by itself.
     */
    var selectedLesson: Int = 1

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        val title = holder.titleView
        val card = holder.cardView
        val lesson = differ.currentList[position]

        val number = lesson.number

        holder.countView?.text =
            holder.itemView.context.getString(R.string.lesson_num, number)
        title?.text = lesson.title
        card?.setCardBackgroundColor(holder.itemView.resources.getColor(
            R.color.white,
            holder.itemView.context.theme))

        // Holders are reused, so the enabled look is restored on every bind; without this, a row
        // that once showed a locked lesson would keep its grey colour and low alpha.
        holder.countView?.alpha = 1f
        holder.titleView?.alpha = 1f
        card?.isEnabled = true

        // Lessons without access are shown disabled unless they are the selected one
        if(!lesson.access && selectedLesson != number) {
            // For example, access false, number 3 and selectedLesson 1 give a grey, disabled card
            // at alpha 0.3; with selectedLesson 3 the same row stays white and clickable.
            card?.setCardBackgroundColor(holder.itemView.resources.getColor(
                R.color.grey_100,
                holder.itemView.context.theme))
            card?.isEnabled = false
            holder.countView?.alpha = 0.3f
            holder.titleView?.alpha = 0.3f
        }

        // Lessons above 2 go through the access check first.
        card?.setOnClickListener(ActionClickListener(1, lesson, this))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.holder_lesson_explore, parent, false)
        val holder = LessonViewHolder(v)
        holder.cardView = v.findViewById(R.id.lessonCardView)
        holder.countView = v.findViewById(R.id.lessonNumber)
        holder.titleView = v.findViewById(R.id.lessonName)
        return holder
    }

    /**
     * Rows are matched by id. Only the title is compared for content, so a lesson whose
     * other fields differ counts as unchanged.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<Lesson>() {
        override fun areItemsTheSame(oldItem: Lesson, newItem: Lesson): Boolean {
            return TextUtils.equals(oldItem.id, newItem.id)
        }

        override fun areContentsTheSame(oldItem: Lesson, newItem: Lesson): Boolean {
            return oldItem.title == newItem.title
        }

    }

    /**
     * The rows update once the differ's background comparison finishes, not when this call
     * returns.
     */
    fun submitList(books: List<Lesson>){
        differ.submitList(books)
    }

    class LessonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cardView: CardView? = null
        var countView: TextView? = null
        var titleView: TextView? = null

    }
}
