/*
 * Tells ListAdapter how to match saved schemas between lists. Rows count as the same item only
 * when equals holds, and their contents count as unchanged when their ids match as strings.
 */
package com.quarorio.cards.presentation.recyclerviews.spreadfields

import androidx.recyclerview.widget.DiffUtil
import com.quarorio.cards.domain.entities.SavedSchemaEntity

class SpreadFieldsItemDiffUtil : DiffUtil.ItemCallback<SavedSchemaEntity>() {

    override fun areItemsTheSame(oldItem: SavedSchemaEntity, newItem: SavedSchemaEntity): Boolean {
        return (oldItem.equals(newItem))
    }

    override fun areContentsTheSame(oldItem: SavedSchemaEntity, newItem: SavedSchemaEntity): Boolean {
        return ( oldItem.id.toString() == newItem.id.toString() )
    }
}
