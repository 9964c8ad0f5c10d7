/*
 * Contract for loading schemes for a language, either all of them or one by id.
 */
package com.quarorio.cards.data.retrofit

interface SchemaReceiver {

    suspend fun getAllSchemes(lang: String): List<SchemaResponse>?

    suspend fun getSchemaEntity(schemaId: String, lang: String): SchemaResponse?

}
