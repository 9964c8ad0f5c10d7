/*
 * Downloads content for a license key from server providers and stores it through the matching
 * local providers. checkDescriptions guards the other three loaders: it skips all downloading when
 * a reference card is already stored, and otherwise loads schemas, then significators, then cards,
 * in that order. Each loader saves items one at a time as they arrive.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.domain.entities.SavedSchemaEntity

class CheckingContentProviderImpl(
    private val cardsProvider: CardsProvider,
    private val schemaProvider: SchemaProvider,
    private val cardsServerProvider: CardsServerProvider,
    private val schemaServerProvider: SchemaServerProvider,
    private val savedSchemaProvider: SavedSchemaProvider,
    private val significatorServerProvider: SignificatorServerProvider,
    private val significatorProvider: SignificatorProvider
) : CheckingContentProvider {

    override suspend fun checkContent(licenseKey: String) {
        // A null server result leaves stored cards untouched; each returned card is saved
        // separately.
        cardsServerProvider.getAllCards(licenseKey)?.forEach {
            cardsProvider.saveCard(it)
        }
    }

    override suspend fun checkDescriptions(licenseKey: String) {
        // A stored reference card with a non-blank name means the content is already loaded
        val cardsCheck = cardsProvider.fetchCard("card_cro_10_ma")
        if (cardsCheck != null && cardsCheck.cardName.isBlank().not())
            return

        checkValuations(licenseKey)
        checkImages(licenseKey)
        checkContent(licenseKey)
    }

    override suspend fun checkImages(licenseKey: String) {
        // As with cards, a null server result saves nothing.
        significatorServerProvider.getAllSignificator(licenseKey)?.forEach {
            significatorProvider.saveSignificator(it)
        }
    }

    override suspend fun checkValuations(licenseKey: String) {
        // Each schema is stored twice, once as a schema and once as a saved-schema record whose
        // schemaId and id are both the schema id.
        schemaServerProvider.getAllSchemes(licenseKey).forEach { schema ->
            schemaProvider.saveSchema(schema)

            // createdAt holds Unix time in whole seconds, e.g. 12345678 ms becomes 12345.
            SavedSchemaEntity(
                schemaId = schema.id,
                id = schema.id,
                deckId = schema.deckId,
                layoutNameResource = schema.layoutNameResource,
                name = schema.name,
                cardsSchema = schema.cardsSchema,
                description = schema.description,
                fillDescription = schema.fillDescription,
                readDescription = schema.readDescription,
                imageResource = schema.imageResource,
                spreadType = schema.spreadType,
                category = schema.category,
                viewSize = schema.viewSize,
                createdAt = System.currentTimeMillis().div(1000).toInt()
            ).also { savedSchema ->
                savedSchemaProvider.saveSchema(savedSchema)
            }
        }
    }
}
