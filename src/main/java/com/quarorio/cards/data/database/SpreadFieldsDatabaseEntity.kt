/*
 * One SpreadFields row, keyed by spreadId. clientId groups rows for the per-client lookups and
 * deletes in SpreadFieldsDao, and schemesId keeps a list of strings in one column.
 */
package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SpreadFields")
class SpreadFieldsDatabaseEntity(
    @PrimaryKey(autoGenerate = false)
    @JvmField val spreadId: String,
    @ColumnInfo(name = "spreadName")
    @JvmField val spreadName: String,
    @ColumnInfo(name = "clientId")
    @JvmField val clientId: String,
    @ColumnInfo(name = "schemesId")
    @JvmField val schemesId: List<String>,
    @ColumnInfo(name = "createdAt")
    @JvmField val createdAt: Int
) {
}
