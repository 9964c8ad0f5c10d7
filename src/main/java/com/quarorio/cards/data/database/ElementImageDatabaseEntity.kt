package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed by uuid, so one element can own many image rows through element.
 */
@Entity(
    tableName = "element_image",
    primaryKeys = ["uuid"]
)
data class ElementImageDatabaseEntity(
    @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name = "element") val elementId: String,
    @ColumnInfo(name = "opened") val opened: Boolean,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "source") val source: String
)
