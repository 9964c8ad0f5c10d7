/*
 * Builds the presenter's working card list for a spread on a background coroutine and calls the
 * presenter's prepareCardsStep callbacks on the main thread at each stage. It first asks the
 * interactor for virtual schemas of the deck id. If there are none, it falls back to the deck for
 * the device language, filtered to that deck id. Both paths filter the cards by spread and arcana
 * type, remove duplicates, stamp the current image resource on each card and report a spread
 * volume. The method reads and replaces the presenter's shared cards and imageResource fields.
 */
package com.quarorio.cards.presentation.presenters

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.interactors.VirtualSchemaInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import java.util.Locale


    /**
     * toSet removes duplicates by CardEntity equality and keeps first-seen order. The result is a
     * new ArrayList, so its elements can be replaced in place.
     */
    private fun distinctCards(list: List<CardEntity>) = ArrayList(list.toSet())

    fun VirtualSchemaPresenter.prepareDeck(deckId: Int, spread: String) {
        // The coroutine runs in its own new IO scope, not tied to any lifecycle. Each view-facing
        // step is switched to Main with withContext.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                prepareCardsStep1()
            }

            // imageResource is refreshed before the cards are rebuilt, because the copies below
            // use a card's own image only when this value is null.
            imageResource = interactor.clearImageResource()
            val allVirtualSchemas = interactor.fetchVirtualSchemaByIndex(deckId)

            if (allVirtualSchemas.isNotEmpty()) {
                // If the current cards outnumber the schemas, nothing more happens and no callback
                // after prepareCardsStep1 is called.
                if (cards.size <= allVirtualSchemas.size) {
                    val fullDeck = mutableListOf<CardEntity>()
                    val fullSchema = mutableListOf<CardEntity>()
                    val schemaData = interactor.fetchSchemaData(spread)
                    // The yes/no, advice and daily spreads keep every card. The portrait spread
                    // keeps only cards whose arcanaType equals the localized major arcana string.
                    // Any other spread keeps only minor arcana.
                    when (spread) {
                        "yesorno_spread" -> allVirtualSchemas.forEach { card ->
                            fullDeck.add(card)
                        }

                        "personal_portrait_virt_spread" -> allVirtualSchemas.forEach { card ->
                            if (card.arcanaType == resources.getString(R.string.major_arcana)) fullDeck
                                .add(card)
                        }

                        "advicecard_spread" -> allVirtualSchemas.forEach { card ->
                            fullDeck.add(card)
                        }

                        "dailycard_spread" -> allVirtualSchemas.forEach { card ->
                            fullDeck.add(card)
                        }

                        else -> allVirtualSchemas.forEach { card ->
                            if (card.arcanaType == resources.getString(R.string.minor_arcana)) fullDeck
                                .add(card)
                        }
                    }
                    // Each schema entry's value is looked up as a virtual card, and entries with
                    // no match are skipped.
                    val filledSchemaCards = schemaData.cardsSchema
                    filledSchemaCards.forEach {
                        val virtualCard = interactor.fetchVirtualCard(it.value)
                        if (virtualCard != null) fullSchema.add(virtualCard)
                    }
                    cards = distinctCards(fullDeck)
                    // Attach the current image resource to every card
                    cards.forEach {
                        // indexOf finds the first equal element, which is the card itself after
                        // deduplication. set does not change the list size, so the forEach keeps
                        // going.
                        cards[cards.indexOf(it)] = CardEntity(
                            cardId = it.cardId,
                            deckId = it.deckId,
                            cardName = it.cardName,
                            basicElement = it.basicElement,
                            cardIndex = it.cardIndex,
                            arcanaType = it.arcanaType,
                            suitName = it.suitName,
                            description = it.description,
                            relationship = it.relationship,
                            relationshipPlus = it.relationshipPlus,
                            relationshipMinus = it.relationshipMinus,
                            job = it.job,
                            jobPlus = it.jobPlus,
                            jobMinus = it.jobMinus,
                            health = it.health,
                            healthPlus = it.healthPlus,
                            healthMinus = it.healthMinus,
                            astrology = it.astrology,
                            imageResource = imageResource ?: it.imageResource,
                            archetype = it.archetype,
                            updatedTime = it.updatedTime
                        )
                    }
                    // This uses integer division, so 22 cards give 22 / 2 - 2 = 9. Three cards
                    // give 1 - 2 = -1.
                    val spreadVolume = cards.size / 2 - 2

                    withContext(Dispatchers.Main) {
                        // The schema path reports its volume through prepareCardsStep21.
                        prepareCardsStep21(spreadVolume)
                    }

                }
            } else {
                // This is the fallback path, used when no virtual schemas exist for the deck id.
                val fullDeck = mutableListOf<CardEntity>()
                withContext(Dispatchers.Main) {
                    prepareCardsStep2()
                }
                // The lookup key is the default locale's language code, lowercased, for example
                // "en".
                val systemLocale = Locale.getDefault().language
                val deckLocale = systemLocale.lowercase()
                val deck = interactor.fetchDeckLanguage(deckLocale)

                // prepareCardsStep3 reports a null or empty deck, but execution continues.
                // fullDeck then stays empty, so the else branch calls prepareCardsStep13.
                if (deck.isNullOrEmpty()) {

                    withContext(Dispatchers.Main) {
                        prepareCardsStep3()
                    }
                }
                // Only cards belonging to the requested deckId are kept.
                deck?.forEach { card ->
                    if (card.deckId == deckId) fullDeck.add(card)
                }
                // This path needs at least one matching card, and the current cards must not
                // outnumber them.
                if (fullDeck.isNotEmpty() && (cards.size <= fullDeck.size)) {
                    val fullSchema = mutableListOf<CardEntity>()
                    val virtualCards = mutableListOf<CardEntity>()
                    val schemaData = interactor.fetchSchemaData(spread)
                    // The spread filter matches the schema path, but here the filtered list,
                    // fullSchema, becomes the new cards.
                    when (spread) {
                        "yesorno_spread" -> fullDeck.forEach { card ->
                            fullSchema.add(card)
                        }

                        "personal_portrait_virt_spread" -> fullDeck.forEach { card ->
                            if (card.arcanaType == resources.getString(R.string.major_arcana)) fullSchema
                                .add(card)
                        }

                        "advicecard_spread" -> fullDeck.forEach { card ->
                            fullSchema.add(card)
                        }

                        "dailycard_spread" -> fullDeck.forEach { card ->
                            fullSchema.add(card)
                        }

                        else -> fullDeck.forEach { card ->
                            if (card.arcanaType == resources.getString(R.string.minor_arcana)) fullSchema
                                .add(card)
                        }
                    }

                    val filledSchemaCards = schemaData.cardsSchema
                    // Each schema entry value is looked up as a virtual card, and null results are
                    // dropped.
                    filledSchemaCards.forEach {
                        val virtualCard = interactor.fetchVirtualCard(it.value)

                        if (virtualCard != null) virtualCards.add(virtualCard)
                    }

                    cards = distinctCards(fullSchema)

                    // Attach the current image resource to every card
                    cards.forEach {
                        cards[cards.indexOf(it)] = CardEntity(
                            cardId = it.cardId,
                            deckId = it.deckId,
                            cardName = it.cardName,
                            basicElement = it.basicElement,
                            cardIndex = it.cardIndex,
                            arcanaType = it.arcanaType,
                            suitName = it.suitName,
                            description = it.description,
                            relationship = it.relationship,
                            relationshipPlus = it.relationshipPlus,
                            relationshipMinus = it.relationshipMinus,
                            job = it.job,
                            jobPlus = it.jobPlus,
                            jobMinus = it.jobMinus,
                            health = it.health,
                            healthPlus = it.healthPlus,
                            healthMinus = it.healthMinus,
                            astrology = it.astrology,
                            imageResource = imageResource ?: it.imageResource,
                            archetype = it.archetype,
                            updatedTime = it.updatedTime
                        )
                    }

                    // With 56 minor arcana left after filtering, the volume is 56 / 2 - 2 = 26.
                    val spreadVolume = cards.size / 2 - 2

                    withContext(Dispatchers.Main) {
                        prepareCardsStep12(spreadVolume)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // prepareCardsStep13 is called when no usable language deck matched the
                        // deck id.
                        prepareCardsStep13()
                    }
                }
            }
        }
    }
