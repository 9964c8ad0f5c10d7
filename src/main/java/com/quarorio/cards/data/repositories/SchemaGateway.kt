package com.quarorio.cards.data.repositories

import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.MutableCardsProvider
import com.quarorio.cards.data.providers.SavedProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.repositories.SchemaRepository

/**
 * Repository that combines the card, schema, spread-field, saved-field and mutable-card providers.
 * Each method forwards to a single provider call except deleteSavedSpread, which makes two.
 */
class SchemaGateway(
    private val schemaProvider: SchemaProvider,
    private val cardsProvider: CardsProvider,
    private val savedSchemaProvider: SavedSchemaProvider,
    private val spreadFieldsProvider: SpreadFieldsProvider,
    private val savedProvider: SavedProvider,
    private val mutableCardsProvider: MutableCardsProvider
) : SchemaRepository {

    // Retrieves a card by the given card id
    override suspend fun fetchCard(cardId: String) =
        cardsProvider.fetchCard(cardId)

    // Saves a spread field entry
    override suspend fun observeSchemaBySpreadField(spreadField: SpreadFieldEntity) {
        spreadFieldsProvider.insertSpreadField(spreadField)
    }

    // Retrieves the spread fields stored under the "userId" key
    override suspend fun observeSchemas() =
        spreadFieldsProvider.getSpreadFieldsEntityByClientId("userId")

    // Retrieves a saved schema by its ID
    override suspend fun getSavedSchema(id: String) =
        savedSchemaProvider.getSchema(id)

    // Fetches the list of cards
    override suspend fun fetchSchemas() = cardsProvider.fetchCards()

    // Saves a new schema
    override suspend fun saveSchema(schema: SavedSchemaEntity) {
        savedSchemaProvider.saveSchema(schema)
    }

    // Passes the name to addSavedSpreads without a new name
    override suspend fun fetchSchemaByName(name: String) =
        savedProvider.addSavedSpreads(name , null )

    // Retrieves all mutable cards
    override suspend fun clearSchemas() = mutableCardsProvider.getAllMutableCards()

    // Requests the schema for the given spread name
    override suspend fun observeSchemaByName(spreadName: String) =
        schemaProvider.getSchemaById(spreadName)

    // Updates a saved schema
    override suspend fun observeSavedSchema(schema: SavedSchemaEntity) {
        savedSchemaProvider.updateSchema(schema)
    }

    // Deletes the saved schema and updates the saved field entry
    override suspend fun deleteSavedSpread(spreadId: String, spreadName: String) : String? {
        // The schema is deleted by spreadName, not spreadId. spreadId is used only in the
        // saved-field update below.
        savedSchemaProvider.deleteSchema(spreadName)
        // Runs right after the delete with no check for other spread fields that reference the
        // schema. The provider's result is returned as Any?.
        return savedProvider.deleteSavedSpread(spreadId, spreadName)
    }
}
