package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by a caller-supplied id. SignificatorDao.findByIndex filters on deck, not on
 * this key.
 */
@Entity(tableName = "Significator")
class SignificatorDatabaseEntity(
    @PrimaryKey(autoGenerate = false)
    @JvmField val id: String,
    @ColumnInfo(name = "fullName")
    @JvmField val fullName: String,
    @ColumnInfo(name = "description")
    @JvmField val description: String,
    @ColumnInfo(name = "significatorType")
    @JvmField val significatorType: String,
    @ColumnInfo(name = "deck")
    @JvmField val deck: Int,
    @ColumnInfo(name = "lang")
    @JvmField val lang: String,
    @ColumnInfo(name = "updateTime")
    @JvmField val updateTime: Int,
){
}
