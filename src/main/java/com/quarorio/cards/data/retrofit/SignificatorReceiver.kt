/*
 * Loads significator entries for a language; callers must handle a null list.
 */
package com.quarorio.cards.data.retrofit

interface SignificatorReceiver {

    suspend fun getSignificator(
        lang: String
    ): List<SignificatorResponse>?
}
