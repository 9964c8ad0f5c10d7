package com.quarorio.cards.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Reading text of one card within a virtual spread (its talk), keyed by the talk's internal id.
 */
@Entity(tableName = "MutableCards")
class MutableCardsDatabaseEntity(
    @PrimaryKey @JvmField val id: String,
    @JvmField val cardId: String,
    @JvmField val spreadId: String?,
    @JvmField val category: String?,
    @JvmField val description: String?,
    @JvmField val relationship: String?,
    @JvmField val job: String?,
    @JvmField val health: String?
)
