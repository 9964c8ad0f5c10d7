/*
 * Declares reading a locally stored user by id, inserting one, and updating one.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.UserEntity

interface UserProvider {
    suspend fun updateUser(entity: UserEntity): Any?
    suspend fun getUser(id: String): UserEntity?
    suspend fun insertUser(entity: UserEntity?)
}
