package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by a caller-supplied id. SignificatorDao.findByIndex filters on version, not on
 * this key.
 */
@Entity(tableName = "Significator")
class SignificatorDatabaseEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    @ColumnInfo(name = "fullName")
    val fullName: String,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "significatorType")
    val significatorType: String,
    @ColumnInfo(name = "sortOrder")
    val sortOrder: Int,
    @ColumnInfo(name = "lang")
    val lang: String,
    @ColumnInfo(name = "version")
    val version: Int,
){
}
