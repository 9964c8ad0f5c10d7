/*
 * Declares suspend profile calls returning a String, a product list, a Boolean, a nullable user,
 * or nothing.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.UserEntity
import kotlinx.coroutines.flow.Flow

interface ProfileInteractor {
    suspend fun fetchProfile(): String
    suspend fun fetchProfileStats(): List<com.quarorio.cards.domain.entities.UserProduct>
    suspend fun clearProfile(): Boolean
    suspend fun observeProfileFlow(): com.quarorio.cards.domain.entities.UserEntity?
    suspend fun refreshProfile(): Unit
}
