package com.quarorio.cards.data.retrofit

interface SignificatorReceiver {

    /**
     * Returns a list rather than null, so callers handle empty results.
     */
    suspend fun getSignificator(
        lang: String
    ): List<SignificatorResponse>
}
