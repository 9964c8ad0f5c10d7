/*
 * Declares suspending save and id-based lookup of significator entities, the lookup returning a
 * nullable list.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.SignificatorEntity

interface SignificatorProvider {
    suspend fun saveSignificator(significator: SignificatorEntity)
    suspend fun getSignificator(id: Int): List<SignificatorEntity>?
}
