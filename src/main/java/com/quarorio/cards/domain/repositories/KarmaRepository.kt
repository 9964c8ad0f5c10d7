package com.quarorio.cards.domain.repositories

interface KarmaRepository {
    /**
     * The valid session token, or null when the user is not signed in (the cleansing is bought
     * only with a session).
     */
    suspend fun getKarmaLabel(): String?

    /** The reader's cleanse_karma product, or null when the server has none for them. */
    suspend fun getKarmaProduct(): com.quarorio.cards.domain.entities.UserProduct?

    /** Sends the purchase of [product] to be verified; true only for a verified purchase. */
    suspend fun buyKarma(product: com.quarorio.cards.domain.entities.UserProduct): Boolean
}
