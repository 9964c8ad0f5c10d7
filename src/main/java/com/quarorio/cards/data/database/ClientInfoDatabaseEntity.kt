package com.quarorio.cards.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One of the reader's clients; significators maps a slot index to a card id, stored as JSON.
 */
@Entity(tableName = "ClientInfo")
class ClientInfoDatabaseEntity(
    @PrimaryKey @ColumnInfo(name = "id") val clientId: String,
    val email: String?,
    val firstName: String,
    val lastName: String?,
    val sex: Int?,
    val cellPhone: String?,
    val city: String?,
    val region: String?,
    val birthDay: String?,
    val updatedAt: Int,
    val significators: HashMap<String, String>
)
