package com.quarorio.cards.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The local user; clientsId and completedLessons are stored as JSON lists, significators as a
 * JSON map of slot index to card id.
 */
@Entity(tableName = "User")
class UserDatabaseEntity(
    @PrimaryKey @JvmField val id: String,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val birthDay: String?,
    @JvmField val sex: Int?,
    @JvmField val region: String?,
    @JvmField val city: String?,
    @JvmField val email: String?,
    @JvmField val telephone: String?,
    @JvmField val password: String?,
    @JvmField val clientsId: MutableList<String>,
    @JvmField val completedLessons: MutableList<String>,
    @JvmField val significators: HashMap<String, String>,
    @JvmField val userPromoCode: String?,
)
