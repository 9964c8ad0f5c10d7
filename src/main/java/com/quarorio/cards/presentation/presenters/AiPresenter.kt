package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Subscription
import com.quarorio.cards.domain.entities.Access
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.entities.ProductType
import com.quarorio.cards.domain.repositories.AccessRepository
import com.quarorio.cards.domain.repositories.AiRepository
import com.quarorio.cards.presentation.views.AiView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Presenter for the card reading screen. init resets names and answers, then checks subscriptions.
 * requestQuestion loads and shuffles the cards and starts the interpretation. fillTheCard records
 * one answer per tap and, once every name is answered, plays the reveal and shows the result. Work
 * runs on IO and switches to Main for view calls.
 */
class AiPresenter(private val repository: AiRepository, private val accessRepository: AccessRepository) : MvpPresenter<AiView>(), CoroutineScope {

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope; onDestroy
     * cancels the whole context, which stops every coroutine launched here.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    private var cards: ArrayList<CardEntity> = arrayListOf()
    private val cardNames = ArrayList<String>()
    /**
     * Maps each answered name from cardNames to the imageResource of the card fetched for it;
     * fillTheCard compares its size with cardNames.size to decide when the spread is complete.
     */
    private val answers: HashMap<String, String> = hashMapOf()
    private var questionType: String = "Question"
    private var cardTitle: String = "Card Title"
    private var coverKey: String = "default_card_cover"
    /**
     * Overwritten by reorderCards with the id of a randomly chosen card, then read by fillTheCard
     * and by generateAiInterpretation.
     */
    private var cardId: String = "card_cro_10_ma"
    /**
     * Set only in checkSub, and only when no access was granted and the model name is null.
     */
    private var useDefaultCard: Boolean = false
    /**
     * Started at the end of requestQuestion and awaited in fillTheCard; it stays null until
     * requestQuestion has run once.
     */
    private var questionJob: Deferred<String>? = null
    private val accessMutex: Mutex = Mutex()
    /**
     * Written from many concurrent children, so every write holds accessMutex; it is never reset
     * to NoAccess, so access from an earlier init survives later checks.
     */
    private var access: Access = Access.NoAccess("")

    private suspend fun checkSub() {
        try {
            val modelName: String? = repository.getModelName()
            // Verify every subscription product in parallel; any granted access is kept
            async {
                for (element in Subscription.Ykassa.idsByProductId.keys) {
                    launch {
                        val currentAccess = accessRepository.isProductVerified(
                            productId = element,
                            productSubscription = ProductType.Subscription()
                        )
                        // The unlock sits in finally so the mutex is released even if the body
                        // throws. Once FullAccess is stored, no later result replaces it; any
                        // other granted result replaces what is stored, so without FullAccess the
                        // final value depends on completion order.
                        accessMutex.lock()
                        try {
                            if (currentAccess !is Access.NoAccess && access !is Access.FullAccess) {
                                access = currentAccess
                            }
                        } finally {
                            accessMutex.unlock()
                        }
                    }
                }
            }.await()
            if (access is Access.NoAccess) {
                useDefaultCard = modelName == null
                withContext(Dispatchers.Main) {
                    viewState.showProgressBar(false)
                    viewState.showAttempt(modelName)
                }
            } else {
                withContext(Dispatchers.Main) {
                    viewState.showProgressBar(false)
                    viewState.showContent()
                }
            }
        } catch (t: Throwable) {
            // Any failure in the model lookup or the verification shows a generic error; the
            // progress bar is still hidden below.
            withContext(Dispatchers.Main) {
                viewState.showError(R.string.something_went_wrong)
            }
        }
        // Runs on both the success and the error path.
        withContext(Dispatchers.Main) {
            viewState.showProgressBar(false)
        }
    }

    fun fillTheCard(x: Float, y: Float) {
        launch {
            // Fetched on every tap; a null card adds no answer and leaves cardTitle unchanged.
            val cardEntity = repository.fetchCard(cardId)
            val cardsConv = arrayListOf<CardEntity>()
            for (name in cardNames) {
                // Takes the first name in cardNames that has no answer yet and adds at most one
                // entry.
                if (!answers.keys.contains(name)) {
                    cardEntity?.let { answers[name] = it.imageResource }
                    break
                }
            }
            cardEntity?.let {
                cardTitle = it.cardName
                cardsConv.add(it)
            }
            cardsConv.reverse()
            withContext(Dispatchers.Main) {
                // Gives every answered name the cover key, so the view draws all answered slots
                // face down.
                val map = HashMap<String, String>()
                for (entry in answers.entries) {
                    map[entry.key] = coverKey
                }
                // Equal sizes mean every name is answered.
                if (answers.size == cardNames.size) {
                    // first() on a HashMap follows hash order, not tap order.
                    val result = answers.keys.first()
                    // Launched separately so the timed reveal below does not wait for the
                    // animation.
                    this@AiPresenter.launch {
                        withContext(Dispatchers.Main) {
                            viewState.animateCard(x, y, result, map, coverKey)
                        }
                    }
                    viewState.hideCards()
                    // Timeline: hide the cards, wait 500 ms, flip them, wait 1300 ms, then show
                    // the progress bar while the result loads.
                    delay(500)
                    viewState.flipCard(answers)
                    delay(1300)
                    viewState.showProgressBar(true)
                    // Throws if onDestroy cancelled the scope during the delays, so nothing is
                    // awaited or shown afterwards.
                    coroutineContext.ensureActive()
                    withContext(Dispatchers.IO) {
                        questionJob?.let { deferred ->
                            val resultString: String = deferred.await()
                            this@AiPresenter.launch {
                                withContext(Dispatchers.Main) {
                                    viewState.showResult(
                                        cardsTitle = cardTitle,
                                        question = questionType,
                                        result = resultString
                                    )
                                }
                            }
                        }
                            ?: run {
                                // Used when requestQuestion never started an interpretation.
                                val result: String = App.getInstance().getResources()
                                    .getString(R.string.no_available_information)
                                this@AiPresenter.launch {
                                    withContext(Dispatchers.Main) {
                                        viewState.showResult(
                                            cardsTitle = cardTitle,
                                            question = questionType,
                                            result = result
                                        )
                                    }
                                }
                            }
                    }
                    // Runs once the await has finished, but showResult runs in its own coroutine
                    // and can reach the view after this call.
                    viewState.showProgressBar(false)
                } else {
                    // Leaves withContext when there is still no answer, for example when the first
                    // fetch returned null.
                    val result = answers.keys.firstOrNull() ?: return@withContext
                    this@AiPresenter.launch {
                        withContext(Dispatchers.Main) {
                            viewState.animateCard(x, y, result, map, coverKey)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }

    fun init(list: ArrayList<String>) {
        // Both branches end with cardNames equal to list.
        if (cardNames.isEmpty()) {
            cardNames.addAll(list)
        } else {
            cardNames.clear()
            cardNames.addAll(list)
        }
        // Clearing answers starts a new round, so the next tap fills the first name again.
        answers.clear()
        launch {
            // coverKey is set before checkSub, and every card that requestQuestion prepares later
            // uses it.
            coverKey = repository.clearAiHistory()
            checkSub()
        }
    }

    fun requestQuestion(type: String) {
        launch {
            questionType = type
            val aiConfig: List<CardEntity> = repository.fetchAiConfig()
            if (aiConfig.isNotEmpty()) {
                // On the first call cards is empty, so any non-empty config passes; a later call
                // with fewer cards than before shows an error.
                if (cards.size <= aiConfig.size) {
                    val cardsConv = arrayListOf<CardEntity>()
                    for (element in aiConfig) {
                        cardsConv.add(element)
                    }
                    cards = reorderCards(cardsConv)
                    // Each card is replaced by a copy that carries the cover image, so the spread
                    // shows face-down cards.
                    cards.forEach { cards[cards.indexOf(it)] = it.copy(imageResource = coverKey) }
                    // With 10 cards numOfCards is 5, and the view receives 3.
                    val numOfCards = cards.size / 2
                    withContext(Dispatchers.Main) {
                        viewState.showProgressBar(false)
                        viewState.spread(cards = cards, question = questionType, numOfCards = numOfCards - 2, cover = coverKey)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        viewState.showProgressBar(false)
                        viewState.showError(R.string.something_went_wrong)
                    }
                }
            } else {
                val cardsConv = arrayListOf<CardEntity>()
                viewState.apply { withContext(Dispatchers.Main) { showProgressBar(true) } }
                // The device language, lowercased, selects the summary language, for example "en".
                val languageCode: String = Locale.getDefault().language.lowercase(Locale.ROOT)
                val summaryEntities = repository.requestAiSummary(languageCode)
                // The error is shown, but execution continues; cardsConv then stays empty and the
                // last else branch shows a second error.
                if (summaryEntities.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        viewState.showError(R.string.could_not_load)
                    }
                }
                // Only entities with deckId 1 are kept.
                summaryEntities?.forEach { entity ->
                    if (entity.deckId == 1) cardsConv.add(entity)
                }
                if (cardsConv.isNotEmpty()) {
                    if (cards.size <= cardsConv.size) {
                        val cardsNewConv = arrayListOf<CardEntity>()
                        for (element in cardsConv) {
                            cardsNewConv.add(element)
                        }
                        cards = reorderCards(cardsNewConv)
                        cards.forEach { cards[cards.indexOf(it)] = it.copy(imageResource = coverKey) }
                        val numOfCards = cards.size / 2
                        withContext(Dispatchers.Main) {
                            viewState.showProgressBar(false)
                            viewState.spread(cards = cards, question = questionType, numOfCards = numOfCards - 2, cover = coverKey)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            viewState.showProgressBar(false)
                            viewState.showError(R.string.something_went_wrong)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        viewState.showProgressBar(false)
                        viewState.showError(R.string.something_went_wrong)
                    }
                }
            }
            // Starts on every path, including the error paths, and uses the cardId from
            // reorderCards (or the initial one if no shuffle happened) together with
            // useDefaultCard from checkSub.
            questionJob = async {
                repository.generateAiInterpretation(questionType, cardId, useDefaultCard)
            }
        }
    }

    // Shuffles the cards by moving each one to a randomly picked free position
    private fun reorderCards(cards: ArrayList<CardEntity>): ArrayList<CardEntity> {
        // The first loop copies the input and records each element's indexOf; for distinct cards
        // this gives 0 to n-1.
        val reorderedCards = arrayListOf<CardEntity>()
        val indexes = arrayListOf<Int>()
        for (element in cards) {
            cards.indexOf(element).let {
                indexes.add(it)
                reorderedCards.add(element)
            }
        }
        // Each card goes to a random index that is still free, and that index is then removed by
        // value. For 3 cards with indexes [0, 1, 2], picks of 2, 0 and 1 put the cards in
        // reverse-rotated slots.
        cards.forEach {
            val index = indexes.random()
            indexes.remove(index)
            reorderedCards[index] = it
        }
        // The card to be interpreted is picked at random from the shuffled list.
        cardId = reorderedCards.random().cardId
        return reorderedCards
    }
}
