/*
 * Drives a card-picking screen for affirmations: it loads cards from an AffirmationRepository,
 * shuffles them, and pushes them to the AffirmationView. It also animates and flips a chosen card
 * and shows a stored or looked-up affirmation text. Each public method starts a coroutine on the
 * IO dispatcher, does its repository work there, and switches to Dispatchers.Main for every
 * viewState call. The shuffled deck is kept in cards, which prepareCards fills and shuffleCards
 * reshuffles. The displayed names are kept in cardNames, which fillTheCard reads. prepareCards
 * checks the stored affirmation first and only builds a deck when none is stored.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.domain.entities.AffirmationEntity
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.repositories.AffirmationRepository
import com.quarorio.cards.presentation.views.AffirmationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class AffirmationPresenter(private val repository: AffirmationRepository) :
    MvpPresenter<AffirmationView>(),
    CoroutineScope {

    /**
     * Work launched here starts on the IO dispatcher. The SupervisorJob keeps one failed child
     * coroutine from cancelling the others, and onDestroy cancels it to stop them all.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    /**
     * Holds the current shuffled deck. It is replaced as a whole by prepareCards and shuffleCards,
     * and every card in it carries the daily affirmation image.
     */
    var cards = ArrayList<CardEntity>()

    /**
     * Names of the card views that fillTheCard can assign an image to. It is never filled in this
     * class.
     */
    val cardNames = ArrayList<String>()

    init {
        App.instance.resources
    }

    /**
     * Builds a random permutation. It first copies the list and records each card's index, then
     * gives every card a random index not yet taken, so each slot is written exactly once.
     */
    private fun shuffleList(list: ArrayList<CardEntity>): ArrayList<CardEntity> {
        val newList = ArrayList<CardEntity>()
        val oldPositions = ArrayList<Int>()

        for (card in list) {
            oldPositions.add(list.indexOf(card))
            newList.add(card)
        }

        // Example with [A, B, C] and free indices [0, 1, 2]: if A draws 2, B draws 0 and C draws
        // 1, the result is [B, C, A].
        for (card in list) {
            val toIndex = oldPositions.random()
            oldPositions.remove(toIndex)
            newList[toIndex] = card
        }

        return newList
    }

    /**
     * Waits half a second, refreshes the affirmations, and sends the description of the matching
     * entry to the view.
     */
    fun showAffirmation(cardId: String) {
        launch {
            delay(500L)
            repository.refreshAffirmations()?.forEach {
                // Only entries of this category count. If several match with non-null
                // descriptions, showDescription is called once for each.
                if (it.cardId == cardId && it.category == "CardAffirmationVirtualSpreadType") {
                    val description = it.description
                    if (description != null) {
                        withContext(Dispatchers.Main) {
                            viewState.showDescription(cardId, description)
                        }
                    }
                }
            }
        }
    }

    /**
     * Assigns the fetched card's image to a card view, then starts the move animation. The full
     * flip sequence runs only when every name in cardNames has an image.
     */
    fun fillTheCard(startX: Float, startY: Float, cardId: String) {
        launch {
            repository.refreshAffirmations()
            val cardViewImages = HashMap<String, String>()
            val card = repository.fetchAffirmation(cardId)

            // The map starts empty, so the first name in cardNames gets the card image (when card
            // is non-null) and the loop stops. At most one entry is added, and none if cardNames
            // is empty.
            run loop@{
                cardNames.forEach {
                    if (cardViewImages.keys.contains(it)) {
                        //do nothing
                    } else {
                        if (card != null) {
                            cardViewImages[it] = card.imageResource
                        }
                        return@loop
                    }
                }
            }

            val runnables = ArrayList<CardEntity>()

            if (card != null) {
                runnables.add(card)
            }
            runnables.reverse()

            withContext(Dispatchers.Main) {
                // Maps each assigned view name to the image from loadDailyAffirmation, which
                // animateCard receives as its image map.
                val cardImagesSet = HashMap<String, String>()
                cardViewImages.keys.forEach {
                    cardImagesSet[it] = repository.loadDailyAffirmation()
                }

                //animate card
                if (cardViewImages.isEmpty()) return@withContext
                // If no image was assigned, the earlier return skips everything. This branch
                // differs from the else only when cardNames has more names than were filled, which
                // with one entry means cardNames has two or more names.
                if (cardViewImages.size != cardNames.size) {
                    animateCard(startX, startY, cardViewImages.keys.first(), cardImagesSet)
                } else {
                    animateCard(startX, startY, cardViewImages.keys.first(), cardImagesSet)
                    viewState.hideCards()
                    viewState.hideCardsRecyclerView()

                    // delay suspends without blocking the main thread, spacing the flip 500 ms
                    // after hiding the cards and the buttons 1300 ms after the flip.
                    delay(500L)
                    viewState.flipCard(cardViewImages)
                    delay(1300L)
                    viewState.showButtons()
                }
            }
        }
    }

    /**
     * Loads the back side image on the main dispatcher and hands it, with the view name and image
     * map, to the view's animation.
     */
    fun animateCard(
        startX: Float,
        startY: Float,
        viewName: String,
        hashMapCardViewNameAndImageName: HashMap<String, String>
    ) {
        launch {
            withContext(Dispatchers.Main) {
                val backSideImage = repository.loadDailyAffirmation()
                viewState.animateCard(startX, startY, viewName, hashMapCardViewNameAndImageName, backSideImage)
            }
        }
    }

    /**
     * The first branch shows the stored affirmation and returns. Otherwise it builds the deck from
     * fetchAllAffirmations, or, when that returns null, from the language-based list.
     */
    fun prepareCards() {
        launch {
            val dailyAffirmation = repository.loadDailyAffirmation()
            val storedAffirmation = repository.getCachedAffirmation()
            if (storedAffirmation != null) {
                // the last matching description wins
                var description = ""
                // If no entry matches, the view still gets the stored color and font names with an
                // empty description.
                repository.refreshAffirmations()?.forEach {
                    if (it.cardId == storedAffirmation.cardId &&
                        it.category == "CardAffirmationVirtualSpreadType"
                    ) {
                        it.description?.let { text ->
                            description = text
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    viewState.showAffirmation(
                        description,
                        storedAffirmation.colorName,
                        storedAffirmation.fontName
                    )
                }
                return@launch
            }

            // A non-null but empty result leaves cards and the view unchanged.
            val cachedAffirmations = repository.fetchAllAffirmations()
            if (cachedAffirmations != null) {
                if (cachedAffirmations.isNotEmpty()) {
                    // The deck is rebuilt only when the new list is at least as large as the
                    // current one.
                    if (cards.size <= cachedAffirmations.size) {
                        val newCardList = ArrayList(cachedAffirmations)
                        cards = shuffleList(newCardList)
                        // Each card is copied field by field except imageResource, which becomes
                        // the daily affirmation image.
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
                                imageResource = dailyAffirmation,
                                archetype = it.archetype,
                                updatedTime = it.updatedTime
                            )
                        }
                        // Scroll target near the middle of the deck. For example, with 10 cards it
                        // is 10/2 - 2 = 3.
                        val centralPosition = cards.size/2 - 2
                        withContext(Dispatchers.Main) {
                            viewState.addDataToCardsRecyclerView(centralPosition, dailyAffirmation, cards)
                        }
                    }
                }
            } else {
                // Shows a progress bar while loading affirmations for the device language,
                // lowercased with the root locale, for example "en".
                val newList = ArrayList<CardEntity>()
                withContext(Dispatchers.Main) {
                    viewState.showProgressBar(true)
                }
                val language = Locale.getDefault().language.lowercase(Locale.ROOT)
                val affirmationList = repository.removeAffirmation(language)
                // The error is shown, but execution goes on. With no cards the else branch below
                // still hides the progress bar.
                if (affirmationList == null || affirmationList.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        viewState.showError(App.instance.resources.getString(R.string.no_affirmation_card_selected))
                    }
                }

                affirmationList?.forEach {
                    // Only cards with deckId 1 go into the deck.
                    if (it.deckId == 1) {
                        newList.add(it)
                    }
                }
                if (newList.isNotEmpty() && cards.size <= newList.size) {
                    val newArrayList = ArrayList(newList)
                    cards = shuffleList(newArrayList)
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
                            imageResource = dailyAffirmation,
                            archetype = it.archetype,
                            updatedTime = it.updatedTime
                        )
                    }
                    val centralPosition = cards.size/2 - 2
                    withContext(Dispatchers.Main) {
                        viewState.showProgressBar(false)
                        viewState.addDataToCardsRecyclerView(centralPosition, dailyAffirmation, cards)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        viewState.showProgressBar(false)
                    }
                }
            }
        }
    }

    /**
     * Persists the chosen card with its color and font names; prepareCards looks for a stored
     * affirmation through getCachedAffirmation before building any deck.
     */
    fun saveAffirmation(cardId: String, colorName: String, fontName: String) {
        launch {
            repository.storeAffirmation(AffirmationEntity(cardId, colorName, fontName))
        }
    }

    /**
     * Reshuffles the existing deck and reposts it with the same centre formula. Nothing happens
     * when the deck is empty.
     */
    fun shuffleCards() {
        launch {
            if (cards.isNotEmpty()) {
                cards = shuffleList(cards)
                val centralPosition = cards.size/2 - 2
                withContext(Dispatchers.Main) {
                    viewState.addDataToCardsRecyclerView(centralPosition, repository.loadDailyAffirmation(), cards)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope's job so coroutines still running do not touch a destroyed view.
        coroutineContext.cancel()
    }
}
