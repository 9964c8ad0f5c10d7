/*
 * Declares one suspend call that returns the app root as a nullable Int.
 */
package com.quarorio.cards.domain.repositories

interface RootRepository {
    suspend fun fetchAppRoot(): Int?
}
