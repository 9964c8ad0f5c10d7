/*
 * One VirtualSpreads row, keyed by an id the caller supplies. The secondary constructor assigns
 * every field exactly once. Only virtualSpreadIcon may be null. All property names equal their
 * column names except schemes, which is stored in the schemaList column.
 */
package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "VirtualSpreads")
class VirtualSpreadsDatabaseEntity {
    /**
     * Because autoGenerate is false, an id must come from the caller. Inserting an id that already
     * exists through VirtualSpreadDao.insert replaces that row.
     */
    @PrimaryKey(autoGenerate = false)
    @JvmField val id: String

    @ColumnInfo(name = "name")
    @JvmField val name: String

    @ColumnInfo(name = "imageResource")
    @JvmField val imageResource: String

    /**
     * The schema ids of the spread, kept in a single column through the database's type converter.
     */
    @ColumnInfo(name = "schemaList")
    @JvmField val schemes: List<String>

    @ColumnInfo(name = "virtualSpreadType")
    @JvmField val virtualSpreadType: String

    @ColumnInfo(name = "virtualSpreadDescription")
    @JvmField val virtualSpreadDescription: String

    @ColumnInfo(name = "virtualSpreadIcon")
    @JvmField val virtualSpreadIcon: String?

    constructor(
        id: String,
        name: String,
        imageResource: String,
        schemes: List<String>,
        virtualSpreadType: String,
        virtualSpreadDescription: String,
        virtualSpreadIcon: String?,
    ) {
        // The properties have no initializers, so Kotlin requires each one to be assigned here,
        // and a val can be set only once.
        this.id = id
        this.name = name
        this.imageResource = imageResource
        this.schemes = schemes
        this.virtualSpreadType = virtualSpreadType
        this.virtualSpreadDescription = virtualSpreadDescription
        this.virtualSpreadIcon = virtualSpreadIcon
    }
}
