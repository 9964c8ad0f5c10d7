package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.utils.CardsParser
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.interactors.SchemaInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SchemaPresenter(
    private val interactor: SchemaInteractor,
    private val pendingItems: ArrayList<String>,
    private val view: SchemaView
) {

    /**
     * Work runs on the IO dispatcher, and every view call below is wrapped in
     * withContext(Dispatchers.Main).
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun getSavedSchema(id: String, schemaName: String) {
        scope.launch {
            val entity = interactor.observeSchemaState(id)

            // A blank id means no saved state exists for this schema yet.
            if (entity.id.isBlank()) {
                // Nothing saved yet: build the saved state from the schema itself
                val schemaEntity = interactor.observeSchemaById(id)
                // If the schema itself is also missing, nothing is shown and nothing is saved.
                if (schemaEntity.id.isBlank()) {
                    return@launch
                }
                // The last field is the time in whole seconds since the epoch, truncated to Int.
                interactor.saveSchemaState(
                    SavedSchemaEntity(
                        schemaEntity.id,
                        schemaEntity.id,
                        schemaEntity.deckId,
                        schemaEntity.layoutNameResource,
                        schemaEntity.name,
                        schemaEntity.cardsSchema,
                        schemaEntity.description,
                        schemaEntity.fillDescription,
                        schemaEntity.readDescription,
                        schemaEntity.imageResource,
                        schemaEntity.spreadType,
                        schemaEntity.category,
                        schemaEntity.viewSize,
                        (System.currentTimeMillis() / 1000).toInt()
                    )
                )

                // This maps position key to card image. Positions whose card can't be fetched are
                // left out.
                val map = HashMap<String, String>()
                for (entry in schemaEntity.cardsSchema) {
                    val cardEntity = interactor.fetchSchema(entry.value)
                    if (cardEntity != null) {
                        map[entry.key] = cardEntity.imageResource
                    }
                }

                withContext(Dispatchers.Main) {
                    view.showSchema(schemaEntity, map)
                }
                return@launch
            }

            val savedEntity = interactor.observeSchemaState(id)
            val cardSchemas = HashMap<String, String>()
            val selectedCards = ArrayList<CardEntity>()
            val list = ArrayList<String>()
            val mutableCards = interactor.fetchMutableCards()
            val rw = CardsParser.RdwToCro()
            val localCards = interactor.fetchSchemas()

            localCards?.forEach { card ->
                if (card.category == App.getInstance().resources.getString(R.string.label_minor_arcana)) {
                    list.add(card.id)
                }
            }

            if (savedEntity.id.isBlank()) {
                return@launch
            }

            // Positions whose card can't be fetched are skipped, so at the size check below a
            // missing card counts the same as an empty position.
            for (entry in savedEntity.cardsSchema) {
                val cardEntity = interactor.fetchSchema(entry.value)
                if (cardEntity != null) {
                    cardSchemas[entry.key] = cardEntity.imageResource
                }
            }

            // Not every position of the schema has a card yet
            if (cardSchemas.size != savedEntity.viewSize) {
                withContext(Dispatchers.Main) {
                    view.showIncompleteSchema(savedEntity, cardSchemas)
                }
                return@launch
            }

            // The saved schema is shown before the selected cards are assembled. showSelectedCards
            // follows once they are ready.
            withContext(Dispatchers.Main) {
                view.showSavedSchema(savedEntity)
            }

            val cardsSchema = savedEntity.cardsSchema
            // Selected cards follow the order of pendingItems. A key listed twice adds its card
            // twice.
            if (pendingItems.isNotEmpty()) {
                // Only day_analysis_spread overlays descriptions from the mutable cards.
                if (schemaName != "day_analysis_spread") {
                    for (key in pendingItems) {
                        for (entry in cardsSchema) {
                            if (key == entry.key) {
                                val cardEntity = interactor.fetchSchema(entry.value)
                                if (cardEntity != null) {
                                    selectedCards.add(cardEntity)
                                }
                            }
                        }
                    }
                } else {
                    for (key in pendingItems) {
                        for (entry in cardsSchema) {
                            if (key == entry.key) {
                                var cardId = entry.value
                                val cardEntity = interactor.fetchSchema(cardId)
                                // The card is fetched with the saved id, but it is matched against
                                // mutable cards with the converted id.
                                cardId = rw.convert(cardId)
                                // A card is added once per matching daily mutable card. If none
                                // match, or mutableCards is null, the position adds nothing.
                                mutableCards?.forEach { mutableCard ->
                                    if (mutableCard.spreadType == "DailyCardVirtualSpreadType" &&
                                        cardId == mutableCard.cardId &&
                                        cardEntity != null
                                    ) {
                                        // Same card, with the daily description taking precedence when present
                                        selectedCards.add(
                                            CardEntity(
                                                cardEntity.id,
                                                cardEntity.deckId,
                                                cardEntity.name,
                                                cardEntity.number,
                                                cardEntity.suit,
                                                cardEntity.category,
                                                cardEntity.shortDescription,
                                                mutableCard.description ?: cardEntity.description,
                                                cardEntity.reversedDescription,
                                                cardEntity.keywords,
                                                cardEntity.reversedKeywords,
                                                cardEntity.advice,
                                                cardEntity.love,
                                                cardEntity.career,
                                                cardEntity.health,
                                                cardEntity.finance,
                                                cardEntity.spirituality,
                                                cardEntity.element,
                                                cardEntity.imageResource,
                                                cardEntity.favorite,
                                                cardEntity.position
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // This throws if readDescription is null. The split keeps empty pieces, so "A. B."
            // gives ["A", " B", ""].
            val descriptionParts = savedEntity.readDescription!!.split(".").toMutableList()

            withContext(Dispatchers.Main) {
                view.showSelectedCards(savedEntity, cardSchemas, selectedCards, descriptionParts)
            }
        }
    }
}
