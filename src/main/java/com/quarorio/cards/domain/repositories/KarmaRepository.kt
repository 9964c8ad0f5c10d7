package com.quarorio.cards.domain.repositories

interface KarmaRepository {
    /**
     * The valid session token, or null when the user is not signed in (the cleansing is bought
     * only with a session).
     */
    suspend fun getKarmaLabel(): String?
}
