/*
 * Declares suspend profile operations: a nullable user read, a VerifyResult-returning call, a
 * field update by name, and a save.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ProfileInfoInteractor {
    suspend fun observeProfile(): com.quarorio.cards.domain.entities.UserEntity?

    /**
     * Deletes the account; the result tells whether the server accepted it.
     */
    suspend fun observeProfileState(): com.quarorio.cards.domain.entities.VerifyResult

    /**
     * Takes a name and returns a nullable CardEntity, not a user.
     */
    suspend fun updateProfileField(name: String): com.quarorio.cards.domain.entities.CardEntity?

    suspend fun saveProfile(profile: UserEntity): Any?
}
