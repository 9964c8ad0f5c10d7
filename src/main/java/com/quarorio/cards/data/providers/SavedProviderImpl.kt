/*
 * Keeps saved spread fields (named groups of saved schema ids) and saved schemas in step between
 * local providers and the remote service behind savedFieldsReceiver. Upload methods build request
 * objects from local entities, turning underscores in schema ids into hyphens. getSavedFields goes
 * the other way: it turns hyphens back into underscores and writes entities through the providers.
 * Every method except getSavedFields returns responseManager.getStatusMessage for the response
 * code, and a null response passes a null code. The literal "userId" marks the local user as
 * owner; it is sent as a null client id, and a null client id from the server maps back to it.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.core.managers.ResponseManager
import com.quarorio.cards.data.retrofit.FieldsDataRequest
import com.quarorio.cards.data.retrofit.SavedFieldsReceiver
import com.quarorio.cards.data.retrofit.SavedFieldsRequest
import com.quarorio.cards.data.retrofit.SavedSchemesRequest
import com.quarorio.cards.data.retrofit.SavedSpreadsDataRequest
import com.quarorio.cards.data.retrofit.SavedSpreadsRequest
import com.quarorio.cards.data.retrofit.SpreadFieldUpdateRequest
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity

class SavedProviderImpl(
    private val spreadFieldsProvider: SpreadFieldsProvider,
    private val savedFieldsReceiver: SavedFieldsReceiver,
    private val savedSchemaProvider: SavedSchemaProvider,
    private val schemaProvider: SchemaProvider,
    private val responseManager: ResponseManager
) : SavedProvider {

    /**
     * Only the id and the name of the entity are sent; any other field of it is not part of the
     * update request.
     */
    override suspend fun updateSpreadFields(spreadFieldEntity: SpreadFieldEntity): String? {
        val spreadFieldsUpdateRequest = with(spreadFieldEntity) {
            SpreadFieldUpdateRequest(spreadFieldId, spreadName)
        }
        val response = savedFieldsReceiver.spreadFieldUpdate(spreadFieldsUpdateRequest)

        return responseManager.getStatusMessage(response?.code)
    }

    /**
     * The spread field is looked up locally to pick which id to delete remotely.
     */
    override suspend fun deleteSavedSpread(deleteSchemaId: String, clientId: String): String? {
        val spreadFieldsEntity =
            spreadFieldsProvider.getSpreadFieldsEntityBySpreadId(deleteSchemaId)
        // A missing local entity gives a null ownerId, which is not "userId", so an unknown id is
        // still sent to the server as given.
        return if (spreadFieldsEntity?.ownerId != "userId") {
            val response = savedFieldsReceiver.deleteSavedSpread(deleteSchemaId, clientId)
            responseManager.getStatusMessage(response?.code)
        } else {
            // The local user's spreads are deleted through the personal saved field
            val allSavedSpreads =
                spreadFieldsProvider.getSpreadFieldsEntityByClientId("userId")
                    ?: return null
            // For the local user, the first field named "SavedField" is deleted instead of
            // deleteSchemaId; with no such field, or no user fields at all, nothing is sent and
            // null is returned.
            val savedSpreadId = allSavedSpreads.firstOrNull { spreadFields ->
                spreadFields.spreadName == "SavedField"
            }?.spreadFieldId ?: return null
            val response = savedFieldsReceiver.deleteSavedSpread(savedSpreadId, clientId)
            responseManager.getStatusMessage(response?.code)
        }
    }

    /**
     * Downloads all saved fields, stores their schemas, and writes or merges the fields locally.
     * If the server gives no list, the fallback status message is returned; otherwise the result
     * is null.
     */
    override suspend fun getSavedFields(): String? {
        val savedFields = savedFieldsReceiver.getSavedFields()
            ?: return responseManager.getStatusMessage(responseManager.getFallbackCode())

        savedFields.forEach { savedFieldsResponse ->
            val savedSchemasId = arrayListOf<String>()

            savedFieldsResponse.schemas?.forEach { schemasResponse ->
                savedSchemasId.add(schemasResponse.id)
                // Server spread ids use hyphens and local ones use underscores, so "a-b" is looked
                // up as "a_b".
                val schemaId = schemasResponse.spreadId.replace("-", "_")
                val readerSchema = schemaProvider.getSchemaById(schemaId)

                // A blank id from getSchemaById means no local schema matches; the schema is not
                // stored, but its id has already been added to savedSchemasId.
                if (!readerSchema.id.isBlank()) {
                    val savedSchemaEntity = with(schemasResponse) {
                        SavedSchemaEntity(
                            id,
                            spreadId.replace('-', '_'),
                            readerSchema.deckId,
                            readerSchema.layoutNameResource,
                            readerSchema.name,
                            hashMap,
                            readerSchema.description,
                            readerSchema.fillDescription,
                            readerSchema.readDescription,
                            readerSchema.imageResource,
                            readerSchema.spreadType,
                            spreadCategory,
                            readerSchema.viewSize,
                            createdAt
                        )
                    }
                    savedSchemaProvider.saveSchema(savedSchemaEntity)
                }
            }

            // A field without a client id replaces the local user's personal saved field
            if (savedFieldsResponse.clientId == null) {
                // If the user has no local fields, return@forEach skips only this downloaded
                // field, and the loop goes on with the next one.
                val allSavedSpreads =
                    spreadFieldsProvider.getSpreadFieldsEntityByClientId("userId")
                        ?: return@forEach

                allSavedSpreads.forEach { spreadFields ->
                    if (spreadFields.spreadName == "SavedField") {
                        // Local scheme ids missing from the download are merged in without
                        // duplicates; for example, downloaded [a, b] and local [b, c] give [a, b,
                        // c].
                        spreadFields.schemesId.forEach { schemeId ->
                            if (!savedSchemasId.contains(schemeId)) {
                                savedSchemasId.add(schemeId)
                            }
                        }

                        // The replacement below uses the downloaded id, which can differ from the
                        // local id, so the old entry is removed by its own id first.
                        spreadFieldsProvider.deleteBySpreadId(spreadFields.spreadFieldId)

                        with(savedFieldsResponse) {
                            SpreadFieldEntity(
                                id,
                                name,
                                "userId",
                                savedSchemasId,
                                createdAt
                            )
                        }.also {
                            spreadFieldsProvider.updateSpreadField(it)
                        }
                    }
                }
            } else {
                // clientId is non-null here because the if above checked for null, so the !!
                // cannot throw.
                with(savedFieldsResponse) {
                    SpreadFieldEntity(
                        id,
                        name,
                        clientId!!,
                        savedSchemasId,
                        createdAt
                    )
                }.also {
                    spreadFieldsProvider.updateSpreadField(it)
                }
            }
        }

        return null
    }

    /**
     * Uploads every local spread field together with its stored schemas in one request. If
     * getAllSpreadFields returns null, an empty list is still sent.
     */
    override suspend fun addSavedFieldsAndSpreads(): String? {

        val localSavedSpreadFields = spreadFieldsProvider.getAllSpreadFields()
        val savedFields = arrayListOf<FieldsDataRequest>()

        localSavedSpreadFields?.forEach { spreadFields ->

            val schemas = arrayListOf<SavedSchemesRequest>()
            spreadFields.schemesId.forEach { savedSchemaId ->
                val schemeEntity = savedSchemaProvider.getSchema(savedSchemaId)

                // Ids that do not resolve to a stored schema (blank id) are left out of the
                // request, and the field is sent with the rest.
                if (!schemeEntity.id.isBlank()) {
                    // This reverses the download mapping: underscores become hyphens, and
                    // cardsSchema is copied into a new HashMap for the request.
                    val savedSchemesRequestRequest = with(schemeEntity) {
                        SavedSchemesRequest(
                            id,
                            schemaId.replace("_", "-"),
                            category,
                            HashMap<String, String?>(cardsSchema),
                            createdAt
                        )
                    }
                    schemas.add(savedSchemesRequestRequest)
                }
            }

            // An owner of "userId" is sent as a null client id. getSavedFields maps a null client
            // id back to "userId".
            val fieldsDataRequest = FieldsDataRequest(
                spreadFields.spreadFieldId,
                spreadFields.spreadName,
                if (spreadFields.ownerId == "userId") null else spreadFields.ownerId,
                schemas,
                spreadFields.createdAt
            )
            savedFields.add(fieldsDataRequest)
        }

        val savedFieldsRequest = SavedFieldsRequest(savedFields)
        val response = savedFieldsReceiver.addSavedFieldsWithSpread(savedFieldsRequest)

        return responseManager.getStatusMessage(response?.code)
    }

    /**
     * Sends only field metadata; the schema list is null, so no schema data goes with these
     * fields.
     */
    override suspend fun addSavedSpreadFields(spreadFields: ArrayList<SpreadFieldEntity>): String? {

        val fieldsDataRequest = arrayListOf<FieldsDataRequest>()

        spreadFields.forEach { spreadFieldEntity ->
            val fieldDataRequest = with(spreadFieldEntity) {
                FieldsDataRequest(
                    spreadFieldId,
                    spreadName,
                    if (ownerId == "userId") null else ownerId,
                    null,
                    createdAt
                )
            }

            fieldsDataRequest.add(fieldDataRequest)
        }

        val savedFieldsRequest = SavedFieldsRequest(fieldsDataRequest)
        val response = savedFieldsReceiver.addSavedField(savedFieldsRequest)

        return responseManager.getStatusMessage(response?.code)
    }

    /**
     * Sends the id to the server as given; this method does not change local storage.
     */
    override suspend fun deleteSavedSpreadField(spreadFieldId: String): String? {
        val response = savedFieldsReceiver.deleteSavedSpreadField(spreadFieldId)
        return responseManager.getStatusMessage(response?.code)
    }

    /**
     * Uploads one saved schema together with the ids of every spread field it belongs to.
     */
    override suspend fun addSavedSpreads(schemaId: String, spreadId: String?): String? {
        val savedSpreadsRequests = arrayListOf<SavedSpreadsDataRequest>()

        val savedSchemaEntity = savedSchemaProvider.getSchema(schemaId)
        val spreadFields = arrayListOf<String>()

        // This collects every local field that lists schemaId. For example, if the schema is in F1
        // and spreadId is F2, the result is [F1, F2].
        spreadFieldsProvider.getAllSpreadFields()?.forEach { spreadFieldEntity ->
            if (spreadFieldEntity.schemesId.contains(schemaId)) {
                spreadFields.add(spreadFieldEntity.spreadFieldId)
            }
        }

        if (spreadId != null && !spreadFields.contains(spreadId)) {
            spreadFields.add(spreadId)
        }

        // With no spreadId, the user's "SavedField" fields are added instead, skipping ids already
        // collected.
        if (spreadId == null) {
            spreadFieldsProvider.getSpreadFieldsEntityByClientId("userId")
                ?.forEach { spreadFieldEntity ->
                    val spreadName = spreadFieldEntity.spreadName
                    val spreadFieldId = spreadFieldEntity.spreadFieldId
                    if (spreadName == "SavedField" &&
                        !spreadFields.contains(spreadFieldId)
                    ) {
                        spreadFields.add(spreadFieldId)
                    }
                }
        }

        // If the schema is not stored locally (blank id), the request is still sent, with an empty
        // list.
        if (!savedSchemaEntity.id.isBlank()) {
            val savedSpreadsDataRequest = with(savedSchemaEntity) {
                SavedSpreadsDataRequest(
                    id,
                    this.schemaId.replace("_", "-"),
                    category,
                    spreadFields,
                    cardsSchema,
                    createdAt
                )
            }
            savedSpreadsRequests.add(savedSpreadsDataRequest)
        }

        val savedSpreadsRequest = SavedSpreadsRequest(savedSpreadsRequests)
        val response = savedFieldsReceiver.addSavedSpreads(savedSpreadsRequest)

        return responseManager.getStatusMessage(response?.code)
    }
}
