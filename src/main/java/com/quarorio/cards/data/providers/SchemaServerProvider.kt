/*
 * Suspending contract that returns every SchemaEntity for a given language string.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.SchemaEntity

interface SchemaServerProvider {

    suspend fun getAllSchemes(language: String): List<SchemaEntity>

}
