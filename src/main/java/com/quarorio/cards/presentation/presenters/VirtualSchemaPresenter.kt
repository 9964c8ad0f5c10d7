/*
 * Drives a virtual card-spread screen: it loads a saved schema through the interactor, splits and
 * shuffles a deck, places tapped cards into the layout's positions, then turns them over and shows
 * the results on the view. Each public action launches a coroutine in the presenter's own IO scope
 * and switches to the main dispatcher only for view calls, so the shared lists and the spread are
 * written from background threads. savedSchemaEntity is read by the preparing, placing and saving
 * actions and must first be loaded by getSchema or getSavedSchema. onDestroy cancels the scope's
 * job, which stops pending launches and animation delays.
 */
package com.quarorio.cards.presentation.presenters

import android.content.res.Resources
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.interactors.VirtualSchemaInteractor
import com.quarorio.cards.presentation.core.Spread
import com.quarorio.cards.presentation.core.SpreadFactory
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.domain.entities.MutableCardEntity

class VirtualSchemaPresenter(val interactor: VirtualSchemaInteractor) : MvpPresenter<VirtualSchemaView>(),
    CoroutineScope {

    /**
     * Reading this before getSchema or getSavedSchema has assigned it throws
     * UninitializedPropertyAccessException, so loading must come first.
     */
    lateinit var savedSchemaEntity: SavedSchemaEntity

    /**
     * prepareCards splits the deck: the first cardsCount cards go to selectedCards and the rest
     * land here.
     */
    private val spareCards = ArrayList<CardEntity>()
    /**
     * Replaced as a whole by each shuffle rather than changed in place.
     */
    var cardList = ArrayList<CardEntity>()

    val spreadFactory = SpreadFactory.Virtual()
    private val selectedCards = ArrayList<CardEntity>()
    /**
     * Stays Empty until saveSpread or getSavedSchema builds a spread from the loaded schema.
     */
    var spread: Spread = Spread.Empty()

    /**
     * Taken from the application instance when the presenter is built, so strings resolve without
     * an activity.
     */
    val resources: Resources = App.getInstance().resources
    var title = ""

    /**
     * Launched bodies run on IO; the Job is the parent that onDestroy cancels.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + Job()

    // Puts every card of the list at a randomly chosen free position
    private fun List<CardEntity>.shuffleWithCoroutines(): ArrayList<CardEntity> {
        // The result starts as a copy so it has a slot for every index before the random writes.
        val result = ArrayList<CardEntity>()
        val freeIndexes = ArrayList<Int>()
        for (card in this) {
            // Each card's slot is found with indexOf, which gives the first index holding an equal
            // card.
            freeIndexes.add(indexOf(card))
            result.add(card)
        }
        for (card in this) {
            // Each card takes a random slot still free, and removing that value keeps it from
            // being reused. For [A, B, C] with picks 2, 0, 1, the result is [B, C, A]; an empty
            // list returns empty.
            val index = freeIndexes.random()
            freeIndexes.remove(index)
            result[index] = card
        }
        return result
    }

    fun shuffleCards() {
        launch {
            // Only the selected cards are shuffled, so prepareCards must have filled them first.
            cardList = selectedCards.shuffleWithCoroutines()
            withContext(Dispatchers.Main) {
                // The view is reset on the main thread: cards face down, content hidden, cards
                // enabled and shown.
                viewState.turnCardsBack()
                viewState.hideContent(true)
                viewState.enableCards()
                viewState.hideCards(false)
            }
        }
    }

    fun prepareCards(cardsCount: Int, schemaId: String) {
        launch {
            selectedCards.clear()
            spareCards.clear()
            for (card in savedSchemaEntity.cards) {
                // With cardsCount 3 and five cards, three are selected and two become spare; a
                // count of 0 or less makes every card spare.
                if (selectedCards.size < cardsCount) {
                    selectedCards.add(card)
                } else {
                    spareCards.add(card)
                }
            }

            // The whole deck is shuffled here, not just the selected part.
            cardList = savedSchemaEntity.cards.shuffleWithCoroutines()
        }
    }

    fun getSchema(schemaId: String, schemaType: String?) {
        launch {

            // A null or unknown type falls through to the oracle title, the same as an oracle
            // type.
            title = when (schemaType) {
                resources.getString(R.string.schemaTypeTarot) -> resources.getString(R.string.tarot)
                resources.getString(R.string.schemaTypeOracle) -> resources.getString(R.string.oracle)
                else -> resources.getString(R.string.oracle)
            }

            val schema = interactor.getSchema(schemaId)
            // A null result keeps the schema already loaded; if none was loaded, the property
            // stays uninitialized.
            if (schema != null) {
                savedSchemaEntity = schema
            }
        }
    }


    fun saveSpread(spreadId: Int, schemaId: String, virtualSpreadType: String) {
        launch {
            spread = spreadFactory.createSpread(spreadId)
            val error = interactor.saveSpread(
                savedSchemaEntity,
                selectedCards,
                schemaId,
                virtualSpreadType
            )
            if (error != null) {
                // The coroutine runs on IO, so the error is shown after switching to the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    viewState.showError(error)
                }
            }
        }
    }

    fun deleteSpread(spreadId: String) {
        launch {

            // A null list ends the coroutine without touching storage or the view.
            val fields = interactor.observeVirtualSchemas() ?: return@launch

            (fields[0].schemesId as MutableList<String>).remove(spreadId)
            interactor.observeVirtualSpreadField(fields[0])
            val error = interactor.deleteSavedSpread(
                fields[0].spreadFieldId,
                spreadId
            )
            if (error != null) {
                withContext(Dispatchers.Main) {
                    viewState.showError(error)
                }
            }
        }
    }

    private fun animateCard(x: Float, y: Float, cardId: String, cards: HashMap<String, String>) {
        // launch returns at once, so callers continue without waiting for the view's animation
        // call.
        launch {
            withContext(Dispatchers.Main) {
                viewState.animateCard(x, y, cardId, cards)
            }
        }
    }

    fun fillTheCard(x: Float, y: Float, cardId: String) {
        launch {
            val schemeType = savedSchemaEntity.schemeType
            val spreadId = savedSchemaEntity.spreadId
            val filteredList =
                spread.buildSpreadManuallyByKey(cardId, schemeType, spreadId, selectedCards)
            // Copied into a plain HashMap for the animation, while filteredList keeps its order
            // for first() below.
            val animatedCards = HashMap(filteredList)
            val resultCards: List<CardEntity> = ArrayList(selectedCards)
            val restCards: List<CardEntity> = ArrayList(spareCards)
            var review = true
            // The review flag is cleared only when exactly five virtual schemas exist; a null list
            // leaves it true.
            if (interactor.observeVirtualSchemas()?.size == 5) {
                review = false
            }
            withContext(Dispatchers.Main) {
                // Needs at least one position and one selected card, otherwise first() throws
                // NoSuchElementException.
                val animationCardKey = filteredList.keys.first()
                animateCard(x, y, animationCardKey, animatedCards)
                viewState.disableCards()
                viewState.hideContent(false)
                // The 500 ms and 1300 ms pauses let the fly-in and the flip finish before the
                // results appear.
                delay(500)
                viewState.flipCard(filteredList)
                delay(1300)
                val category = savedSchemaEntity.category
                viewState.addDataToResultRecyclerView(spread, category, resultCards, null)
                viewState.showButtons()
                viewState.showReviewGoogle(review)
                // The spread is deleted on IO only after the results are on screen.
                withContext(Dispatchers.IO) {
                    spread.deleteSpread(savedSchemaEntity.schemaId, interactor)
                }
            }
        }
    }

    fun fillTheCard(key: String, x: Float, y: Float) {
        launch {
            val map = HashMap<String, String>()
            val id: CardEntity? = interactor.wrap(key)

            // Rebuilds position to image from the schema's stored card names; names the interactor
            // cannot find are skipped.
            for ((k, value) in savedSchemaEntity.cardsSchema) {
                val card = interactor.wrap(value)
                card?.let { map[k] = it.imageResource }
            }
            var filledKey: String? = null
            // Only the first free position gets the chosen card
            for (positionKey in positionKeys) {
                if (map.keys.contains(positionKey))
                    continue
                // When the card cannot be fetched, nothing is placed, yet the loop still stops at
                // the first free position.
                id?.let {
                    map[positionKey] = it.imageResource
                    filledKey = positionKey
                    // The card's name is stored in the schema and saved at once, so the placement
                    // survives a reload.
                    savedSchemaEntity.cardsSchema[positionKey] = key
                    interactor.saveVirtualSchema(savedSchemaEntity)
                }
                break
            }
            spread.setupSpreadQuestions(savedSchemaEntity, viewState, interactor, res, key)
            val map2 = HashMap<String, Boolean?>()
            for ((key2) in map) {
                map2[key2] = initialCardState
            }
            // Fewer filled entries than positions means the spread is still open, so only the new
            // card flies in.
            if (map.size != positionKeys.size) {
                withContext(Dispatchers.Main) {
                    filledKey?.let { key3 -> animateCard(x, y, key3, map) }
                }
            } else {
                val id3: List<String>? = savedSchemaEntity.description?.let {
                    // The description is split into questions at each full stop and blank pieces
                    // are dropped: "Past. Present. " gives ["Past", " Present"].
                    it.split(".").filter { 
                        !it.isBlank()
                    }.toMutableList()
                }
                val flag = interactor.loadFlag()
                val resultsList = mutableListOf<Any>()
                spread.prepareCards(
                    savedSchemaEntity,
                    interactor,
                    schemas,
                    resultsList,
                    res
                )
                // The results are reversed after the spread fills them, and that order reaches the
                // view.
                resultsList.reverse()
                withContext(Dispatchers.Main) {
                    // Without a newly placed card, the animation falls back to any key of the map,
                    // whose HashMap order is unspecified.
                    fillCardResults(x, y, filledKey ?: map.keys.first(), map, map2, resultsList, id3, flag)
                }
            }
        }

    }

    fun getSavedSchema(schema: String) {
        launch {
            val savedSchemas = interactor.loadSavedSchema(schema)
            // A blank id means nothing was saved, so a new schema is built with the one-card
            // spread name.
            savedSchemaEntity = if (savedSchemas.id.isBlank()) {
                SavedSchemaEntity("onecard_spread")
            } else {
                savedSchemas
            }
            // The category list is refilled, not appended, before the spread reads it.
            schemas.clear()
            schemas.addAll(interactor.availableCategorys())
            val results = mutableListOf<Any>()
            // A missing category builds the spread with an empty category string.
            spread = spreadFactory.createSpread(savedSchemaEntity, savedSchemaEntity.category ?: "")
            val id: List<String>? = savedSchemaEntity.description?.let {
                it.split(
                    "."
                ).filter {
                    !it.isBlank()
                }.toMutableList()
            }

            spread.prepareCards(savedSchemaEntity, interactor, schemas, results, res)
            spread.showTitle(viewState, res)
            results.reverse()
            withContext(Dispatchers.Main) {
                viewState.hideCards()
                viewState.showSchema(savedSchemaEntity.cardsSchema)
                viewState.addDataToResultRecyclerView(
                    spread,
                    savedSchemaEntity.category,
                    results.filterIsInstance<CardEntity>(),
                    id
                )
            }
        }
    }

    /** The ids of the spread layout's views, in layout order: the positions the cards fill. */
    val cardViewNames = ArrayList<String>()
    /**
     * Positions are filled in this list's order, so it decides which position a placed card takes.
     */
    private val positionKeys get() = cardViewNames

    /** The deck of the strip (its images replaced by the current card back) and that card back. */
    var cards = ArrayList<CardEntity>()
    var imageResource: String? = null

    /** The spread-specific card texts of mutable_cards_db. */
    val schemas = ArrayList<MutableCardEntity>()

    val res: Resources get() = resources

    /** A placed card starts face down. */
    private val initialCardState: Boolean? = false

    /**
     * Makes the presenter's cards list readable as the schema's cards; a member of that name on
     * SavedSchemaEntity would take precedence.
     */
    private val SavedSchemaEntity.cards get() = this@VirtualSchemaPresenter.cards
    private val SavedSchemaEntity.schemeType get() = spreadType
    private val SavedSchemaEntity.spreadId get() = schemaId

    /**
     * Builds from the loaded schema and its spread type; deckId plays no part.
     */
    private fun SpreadFactory.Virtual.createSpread(deckId: Int) =
        createSpread(savedSchemaEntity, savedSchemaEntity.spreadType)

    /** Positions of the layout paired with the selected cards, starting at the card's own one. */
    private fun Spread.buildSpreadManuallyByKey(
        cardId: String, schemeType: String, spreadId: String, selected: List<CardEntity>
    ): HashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        // zip stops at the shorter list, and the stable sortedBy moves only the matching card to
        // the front: positions [p1, p2, p3] with cards [A, B, C] and cardId B give p2, p1, p3.
        positionKeys.zip(selected).sortedBy { it.second.cardId != cardId }
            .forEach { (position, card) -> map[position] = card.imageResource }
        return map
    }

    private suspend fun VirtualSchemaInteractor.saveSpread(
        schema: SavedSchemaEntity, selected: List<CardEntity>, schemaId: String, virtualSpreadType: String
    ): String? {
        // A blank schema id falls back to the given schemaId; the number of selected cards is sent
        // as the spread's size.
        saveSpreadInBackground(schema.id.ifBlank { schemaId }, virtualSpreadType, selected.size)
        return null
    }

    fun shuffleDeck(deck: List<CardEntity>) = deck.shuffleWithCoroutines()

    fun loadVirtualSpread(schemaId: String, spreadType: String?) {
        launch { getSchemaBlock(schemaId, spreadType ?: "") }
    }

    fun loadSchema(schemaId: String) = getSavedSchema(schemaId)

    fun loadDeck(deckId: Int, schemaId: String) = prepareDeck(deckId, schemaId)

    fun selectSchema(deckId: Int, schemaId: String, spreadType: String) = saveSpread(deckId, schemaId, spreadType)

    fun cancelSave(spreadId: String) = deleteSpread(spreadId)

    /** Saves the loaded schema's spread with its first deck and spread type under the given schema id. */
    fun saveSchema(schemaId: String) = saveSpread(savedSchemaEntity.deckId.first(), schemaId, savedSchemaEntity.spreadType)

    fun startShuffle() {
        launch { shuffleCardsInBackground() }
    }

    /** A card of the strip was tapped: it flies from there to the next free position. */
    fun showCard(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position is ignored.
        val card = cards.getOrNull(position) ?: return
        val location = IntArray(2)
        // The item's screen position becomes the start point of the card's flight.
        holder.itemView.getLocationOnScreen(location)
        // Argument order selects the overload that places the card by name into the next free
        // position.
        fillTheCard(card.cardId, location[0].toFloat(), location[1].toFloat())
    }

    internal fun prepareCardsStep1() = showProgress()
    internal fun prepareCardsStep2() = showProgress()
    internal fun prepareCardsStep3() = showLoadError()
    internal fun prepareCardsStep21(spreadVolume: Int) = addCardsAndHideProgress(spreadVolume)
    internal fun prepareCardsStep12(spreadVolume: Int) = addCardsAndHideProgress(spreadVolume)
    internal fun prepareCardsStep13() {
        hideProgress()
        showLoadError()
    }

    fun updateSpreadText(spreadId: String) = viewState.saveButtonText(spreadId)

    /** The cards read again after the save checked the descriptions; the result shows them. */
    fun showFetchedSpread(fetched: List<CardEntity>) {
        showContentAfterCards()
    }

    /**
     * Every position is filled: the last card flies in, the cards turn over and the reading is
     * shown with its questions, then the review prompt on every tenth result.
     */
    private suspend fun fillCardResults(
        x: Float, y: Float, cardKey: String, map: HashMap<String, String>, states: HashMap<String, Boolean?>,
        results: List<Any>, questions: List<String>?, review: Boolean?
    ) {
        // The animation is launched separately, so the cards are disabled without waiting for it.
        animateCard(x, y, cardKey, map)
        viewState.disableCards()
        viewState.hideContent(false)
        delay(500)
        viewState.flipCard(map)
        delay(1300)
        viewState.addDataToResultRecyclerView(spread, savedSchemaEntity.category, results.filterIsInstance<CardEntity>(), questions)
        viewState.showButtons()
        // Only true shows the review prompt; null and false hide it.
        viewState.showReviewGoogle(review == true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the context cancels its Job and every coroutine launched from it.
        coroutineContext.cancel()
    }
}

// The names the presenter calls, joined to the interactor members doing those jobs.
internal suspend fun VirtualSchemaInteractor.getSchema(id: String) = observeVirtualSchemaState(id)
/**
 * Same call as getSchema; the caller here reads the result's id directly instead of checking it
 * for null.
 */
internal suspend fun VirtualSchemaInteractor.loadSavedSchema(id: String) = observeVirtualSchemaState(id)
internal suspend fun VirtualSchemaInteractor.loadFlag() = fetchVirtualSpreads()
internal suspend fun VirtualSchemaInteractor.clearImageResource() = clearVirtualSchemas()
internal suspend fun VirtualSchemaInteractor.availableCategorys() = observeVirtualSchemaStates()
internal suspend fun VirtualSchemaInteractor.wrap(name: String) = fetchCard(name)
internal suspend fun VirtualSchemaInteractor.fetchVirtualCard(name: String) = fetchCard(name)
internal suspend fun VirtualSchemaInteractor.fetchSchemaData(id: String) = fetchVirtualSchema(id)
/** Checks the card texts for the language, then reads the cards. */
internal suspend fun VirtualSchemaInteractor.fetchDeckLanguage(language: String) = fetchVirtualSchemaById(language)
