/*
 * Persists users through userDao, copying all fourteen fields by position between the domain
 * entity and the database entity in both directions. Inserting and updating use separate DAO calls
 * but the same mapping, and reading maps a found row back in that same order. updateUser narrows
 * the interface's Any? return type to Unit?.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.database.UserDatabase
import com.quarorio.cards.data.database.UserDatabaseEntity
import com.quarorio.cards.domain.entities.UserEntity

class UserProviderImpl(private val database: UserDatabase) : UserProvider {
    // Always yields null once the update has been written.
    override suspend fun updateUser(entity: UserEntity): Unit? {
        // The full record is written, so a caller changing one field has to pass the other fields
        // as they stand, for example as read from getUser.
        database.userDao().update(
            UserDatabaseEntity(
                entity.id,
                entity.firstName,
                entity.lastName,
                entity.birthDay,
                entity.sex,
                entity.region,
                entity.city,
                entity.email,
                entity.telephone,
                entity.password,
                entity.clientsId,
                entity.completedLessons,
                entity.significators,
                entity.userPromoCode
            )
        )
        return null
    }

    override suspend fun getUser(id: String): UserEntity? {
        // When findById finds no row for id, the method returns null.
        val databaseEntity = database.userDao().findById(id)
        return if (databaseEntity != null) {
            // This order must mirror the write order, because swapping two arguments would put
            // values into the wrong fields wherever their types match.
            UserEntity(
                databaseEntity.id,
                databaseEntity.firstName,
                databaseEntity.lastName,
                databaseEntity.birthDay,
                databaseEntity.sex,
                databaseEntity.region,
                databaseEntity.city,
                databaseEntity.email,
                databaseEntity.telephone,
                databaseEntity.password,
                databaseEntity.clientsId,
                databaseEntity.completedLessons,
                databaseEntity.significators,
                databaseEntity.userPromoCode
            )
        } else {
            null
        }
    }

    override suspend fun insertUser(entity: UserEntity?) {
        // A null entity writes nothing and raises no error.
        if (entity != null) {
            database.userDao().insert(
                UserDatabaseEntity(
                    entity.id,
                    entity.firstName,
                    entity.lastName,
                    entity.birthDay,
                    entity.sex,
                    entity.region,
                    entity.city,
                    entity.email,
                    entity.telephone,
                    entity.password,
                    entity.clientsId,
                    entity.completedLessons,
                    entity.significators,
                    entity.userPromoCode
                )
            )
        }
    }
}
