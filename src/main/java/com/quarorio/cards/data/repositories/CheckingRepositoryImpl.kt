/*
 * Runs the description check keyed by the device's default language.
 */
package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.domain.repositories.CheckingRepository
import java.util.Locale

class CheckingRepositoryImpl(
    private val checkingContentProvider: CheckingContentProvider
) : CheckingRepository {
    override suspend fun checkAccessStatus() {
        // Takes the language code of the JVM default locale, such as "en", and lowercases it
        // before passing it on.
        val str = Locale.getDefault().language
        val res = str.lowercase()

        checkingContentProvider.checkDescriptions(res)
    }
}
