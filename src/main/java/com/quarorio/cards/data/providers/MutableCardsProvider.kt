/*
 * Contract for loading, saving and wiping the locally stored mutable cards, all as suspending
 * calls.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.MutableCardEntity

interface MutableCardsProvider {

    suspend fun getAllMutableCards(): List<MutableCardEntity>

    suspend fun clearMutableCards()

    suspend fun saveMutableCard(entity: MutableCardEntity)
}
