/*
 * Declares a suspend lookup by Int id returning a nullable list.
 */
package com.quarorio.cards.domain.interactors

import com.quarorio.cards.domain.entities.SignificatorEntity

interface SignificatorInteractor {
    suspend fun fetchSignificator(id: Int): List<SignificatorEntity>?
}
