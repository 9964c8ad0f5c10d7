package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun fillTheCard(key: String, x: Float, y: Float) {
        launch {
            val map = HashMap<String, String>()
            val id: CardEntity? = interactor.wrap(key)

            // Stored keys that interactor.wrap cannot resolve are left out of map, so their
            // position counts as free below.
            for ((k, value) in savedSchemaEntity.cardsSchema) {
                val card = interactor.wrap(value)
                card?.let { map[k] = it.imageResource }
            }
            // Only the first free position gets the chosen card
            for (positionKey in positionKeys) {
                if (map.keys.contains(positionKey))
                    continue
                id?.let {
                    map[positionKey] = it.imageResource
                    // The schema stores the card key, while map holds its image resource for
                    // display.
                    savedSchemaEntity.cardsSchema[positionKey] = key
                    interactor.saveVirtualSchema(savedSchemaEntity)
                }
                // This breaks after the first free position even when id is null, so a call fills
                // at most one position.
                break
            }
            spread.setupSpreadQuestions(savedSchemaEntity, viewState, interactor, res, key)
            val map2 = HashMap<String, Boolean?>()
            for ((key2) in map) {
                map2[key2] = initialCardState
            }
            // If any position is still empty, only the placement is animated. Results are built
            // once every position is filled.
            if (map.size != positionKeys.size) {
                withContext(Dispatchers.Main) {
                    val key3 = map.keys.first()
                    animateCard(x, y, key3, map2)
                }
            } else {
                // For example, "A. B." splits into ["A", " B", ""], and the blank piece is
                // dropped. A null description gives null.
                val id3: List<String>? = savedSchemaEntity.description?.let {
                    it.split(".").filter { 
                        !it.isBlank()
                    }.toMutableList()
                }
                val flag = interactor.loadFlag()
                val resultsList = mutableListOf<Any>()
                spread.prepareCards(
                    savedSchemaEntity,
                    interactor,
                    cards,
                    resultsList,
                    res
                )
                resultsList.reverse()
                withContext(Dispatchers.Main) {
                    fillCardResults(x, y, map, map2, resultsList, id3, flag)
                }
            }
        }

    }

fun getSavedSchema(schema: String) {
        launch {
            val savedSchemas = interactor.loadSavedSchema(schema)
            // A blank id means nothing was saved, so a fresh "onecard_spread" schema is used.
            savedSchemaEntity = if (savedSchemas.id.isBlank()) {
                SavedSchemaEntity("onecard_spread")
            } else {
                savedSchemas
            }
            cards.clear()
            cards.addAll(interactor.availableCategorys())
            val results = mutableListOf<Any>()
            spread = spreadFactory.createSpread(savedSchemaEntity, savedSchemaEntity.category)
            val id: List<String>? = savedSchemaEntity.description?.let {
                it.split(
                    "."
                ).filter {
                    !it.isBlank()
                }.toMutableList()
            }

            spread.prepareCards(savedSchemaEntity, interactor, cards, results, res)
            spread.showTitle(viewState, res)
            // Results are shown in the reverse of the order prepareCards appends them.
            results.reverse()
            withContext(Dispatchers.Main) {
                viewState.hideCards()
                viewState.showSchema(savedSchemaEntity.cardsSchema)
                viewState.addDataToResultRecyclerView(
                    spread,
                    savedSchemaEntity.category,
                    results,
                    id
                )
            }
        }
    }
