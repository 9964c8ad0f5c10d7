/*
 * Maps one element_image row keyed by uuid. The Kotlin property elementId is stored in a column
 * named element, so queries must use that name.
 */
package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "element_image",
    primaryKeys = ["uuid"]
)
data class ElementImageDatabaseEntity(
    @ColumnInfo(name = "uuid")
    @JvmField val uuid: String,
    @ColumnInfo(name = "element") @JvmField val elementId: String,
    @ColumnInfo(name = "type") @JvmField val type: String,
    @ColumnInfo(name = "source") @JvmField val source: String,
    @ColumnInfo(name = "opened") @JvmField val opened: Boolean
)
