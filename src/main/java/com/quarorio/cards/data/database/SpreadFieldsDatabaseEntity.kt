package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per spread, keyed by spreadId. clientId groups rows for the lookups and bulk deletes in
 * SpreadFieldsDao.
 */
@Entity(tableName = "SpreadFields")
class SpreadFieldsDatabaseEntity(
    @PrimaryKey(autoGenerate = false)
    val spreadId: String,
    @ColumnInfo(name = "spreadName")
    val spreadName: String,
    @ColumnInfo(name = "clientId")
    val clientId: String,
    @ColumnInfo(name = "schemesId")
    val schemesId: List<String?>,
    @ColumnInfo(name = "sortOrder")
    val sortOrder: Int
) {
}
