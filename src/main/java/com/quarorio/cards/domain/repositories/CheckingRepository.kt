/*
 * Declares one suspend access-status check that returns nothing to the caller.
 */
package com.quarorio.cards.domain.repositories

interface CheckingRepository {
    suspend fun checkAccessStatus()
}
