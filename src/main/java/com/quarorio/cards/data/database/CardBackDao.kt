/*
 * Declares the Room DAO for card backs, which has no queries.
 */
package com.quarorio.cards.data.database

import androidx.room.Dao

@Dao
interface CardBackDao {
}
