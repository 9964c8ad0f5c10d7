package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room builds rows through this constructor, so its parameter names must match the property names.
 */
@Entity(tableName = "VirtualSpread")
class VirtualSpreadsDatabaseEntity {
    @PrimaryKey(autoGenerate = false)
    val id: String

    @ColumnInfo(name = "name")
    val name: String

    @ColumnInfo(name = "imageResource")
    val imageResource: String

    /**
     * The whole list is kept in a single column through the database's type converter. Both the
     * list and its items may be null.
     */
    @ColumnInfo(name = "schemes")
    val schemes: List<VirtualSchemesToSpreadDatabaseEntity?>?

    @ColumnInfo(name = "virtualSpreadType")
    val virtualSpreadType: String

    @ColumnInfo(name = "virtualSpreadDescription")
    val virtualSpreadDescription: String

    /**
     * This is the only nullable text field. Room marks the other non-null Kotlin properties as NOT
     * NULL columns.
     */
    @ColumnInfo(name = "virtualSpreadNote")
    val virtualSpreadNote: String?

    constructor(
        id: String,
        name: String,
        imageResource: String,
        schemes: List<VirtualSchemesToSpreadDatabaseEntity?>?,
        virtualSpreadType: String,
        virtualSpreadDescription: String,
        virtualSpreadNote: String?,
    ) {
        this.id = id
        this.name = name
        this.imageResource = imageResource
        this.schemes = schemes
        this.virtualSpreadType = virtualSpreadType
        this.virtualSpreadDescription = virtualSpreadDescription
        this.virtualSpreadNote = virtualSpreadNote
    }
}
