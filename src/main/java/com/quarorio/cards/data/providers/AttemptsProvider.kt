/*
 * Counts down per-layout attempts stored as strings in a mutable cache keyed by layout name.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.data.core.AccessCache
import javax.inject.Inject

interface AttemptsProvider {

    suspend fun decreaseAttempts(layoutName: String)

    class Base @Inject constructor(
        private val accessCache: AccessCache.Mutable,
        private val resourceManager: ResourceManager,
        private val schemaProvider: SchemaProvider,
    ) : AttemptsProvider {


        override suspend fun decreaseAttempts(layoutName: String) {

            val attemptsCode = accessCache.read(layoutName)

            // A blank value means no counter is stored, so nothing is written. For example, "3" is
            // saved as "2". Nothing stops the count below zero, and a non-numeric value makes
            // toInt throw NumberFormatException.
            if (!attemptsCode.isBlank()) {
                accessCache.save(layoutName, (attemptsCode.toInt() - 1).toString())
            }
        }

        companion object
    }
}
