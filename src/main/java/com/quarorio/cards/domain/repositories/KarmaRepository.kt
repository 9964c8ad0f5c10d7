package com.quarorio.cards.domain.repositories

interface KarmaRepository {
    /**
     * Synchronous and non-null, so a label String is available without a coroutine.
     */
    fun getKarmaLabel(): String
}
