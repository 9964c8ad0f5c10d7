/*
 * Declares database logging toggle, clearing and migration to a given version; the first two
 * return a nullable Int.
 */
package com.quarorio.cards.domain.repositories

interface DatabaseRepository {
    suspend fun setDatabaseLogging(loggingEnable: Boolean): Int?
    suspend fun clearDatabase(): Int?
    suspend fun migrateDatabase(toVersion: Int)
}
