/*
 * Reloads the stored schema states, then fetches a virtual schema by id. If one is found, it saves
 * a timestamped copy and builds the spread from that copy. Results are kept in the presenter's
 * schemas, savedSchemaEntity and spread fields. The fallback path sets only savedSchemaEntity and
 * leaves spread as it was.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.SavedSchemaEntity

internal suspend fun VirtualSchemaPresenter.getSchemaBlock(virtualSchemaId: String, spreadType: String) {
    // Clearing first means repeated calls replace the list rather than append duplicates to it.
    schemas.clear()
    schemas.addAll(interactor.observeVirtualSchemaStates())
    val virtualSchema = interactor.fetchVirtualSchema(virtualSchemaId)
    // No stored virtual schema: fall back to the single-card spread
    if (virtualSchema.id.isBlank()) {
        savedSchemaEntity = SavedSchemaEntity(id = "onecard_spread")
        return
    }
    // The createdAt field is Unix time in whole seconds, so 5500 ms becomes 5.
    val schemaEntity = SavedSchemaEntity(
        id = virtualSchema.id,
        schemaId = virtualSchema.id,
        deckId = virtualSchema.deckId,
        layoutNameResource = virtualSchema.layoutNameResource,
        name = virtualSchema.name,
        cardsSchema = virtualSchema.cardsSchema,
        description = virtualSchema.description,
        fillDescription = virtualSchema.fillDescription,
        readDescription = virtualSchema.readDescription,
        imageResource = virtualSchema.imageResource,
        spreadType = virtualSchema.spreadType,
        category = virtualSchema.category,
        viewSize = virtualSchema.viewSize,
        createdAt = (System.currentTimeMillis() / 1000).toInt()
    )
    interactor.saveVirtualSchemaState(schemaEntity)
    // This is set before createSpread, which reads the field.
    savedSchemaEntity = schemaEntity
    spread = spreadFactory.createSpread(savedSchemaEntity, spreadType)
    spread.prepareSpread(viewState, res, interactor, virtualSchema)
}
