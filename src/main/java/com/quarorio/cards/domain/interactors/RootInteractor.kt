/*
 * Declares one suspend startup call returning a nullable Int.
 */
package com.quarorio.cards.domain.interactors

interface RootInteractor {
    suspend fun initApp(): Int?
}
