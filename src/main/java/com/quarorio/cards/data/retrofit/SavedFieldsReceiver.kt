/*
 * Suspending operations that fetch, add, update and delete saved fields and their spreads. Every
 * method returns a nullable result, so callers must handle null as well as the returned status or
 * list.
 */
package com.quarorio.cards.data.retrofit

interface SavedFieldsReceiver {

    /**
     * May return null as well as an empty list.
     */
    suspend fun getSavedFields(): List<SavedFieldsResponse>?

    suspend fun addSavedField(request: SavedFieldsRequest): StatusResponse?

    suspend fun addSavedFieldsWithSpread(request: SavedFieldsRequest): StatusResponse?

    suspend fun addSavedSpreads(request: SavedSpreadsRequest): StatusResponse?

    suspend fun spreadFieldUpdate(request: SpreadFieldUpdateRequest): StatusResponse?

    suspend fun deleteSavedSpread(
        fieldId: String,
        spreadId: String
    ): StatusResponse?

    suspend fun deleteSavedSpreadField(fieldId: String): StatusResponse?

}
