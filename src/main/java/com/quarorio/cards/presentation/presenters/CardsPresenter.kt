/*
 * Loads a deck's cards for a list view, narrows them for the screen asking, and stores the card
 * the user picks. Each public method starts a coroutine on the presenter's IO scope and reads
 * cards through the interactor. When local data is missing, it fetches content for the device
 * language, with a progress bar around the fetch. The result goes into the shared cards list under
 * a lock and is pushed to the view on the main thread. Search filters that list, so one of the
 * getCards methods must have run first. Picks are written into a saved schema, a client or the
 * user, and are followed by navigation.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.ClientInfoScreenFromRoot
import com.quarorio.cards.core.ClientInfoScreenFromSchema
import com.quarorio.cards.core.ParentCardsScreenFromDatabase
import com.quarorio.cards.core.Screens
import com.quarorio.cards.core.SchemaScreen
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.interactors.CardsInteractor
import com.quarorio.cards.presentation.views.CardsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter
import app.device.ServiceHolder
import java.util.Locale
import kotlin.coroutines.CoroutineContext

@InjectViewState
class CardsPresenter(private val interactor: CardsInteractor) : MvpPresenter<CardsView>(),
    CoroutineScope {

    /**
     * Every launch in this class runs on the IO dispatcher. The SupervisorJob keeps one failed
     * child coroutine from cancelling the others, and onDestroy cancels it to stop them all.
     */
    private val coroutineScopeContext = Dispatchers.IO + SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = coroutineScopeContext

    /**
     * Holds the last list loaded for the view and is the source that getCardsBySearch filters.
     * Writers and readers both lock on it, because loads and searches run as separate coroutines
     * on background threads.
     */
    private val cards = ArrayList<CardEntity>()

    /**
     * Shows every card of one deck. Only a null result from fetchAllCards triggers the remote
     * fetch. An empty list goes to the else branch and just shows nothing.
     */
    fun getCards(deckId: Int) {
        launch {
            val allCards = interactor.fetchAllCards()
            when (allCards) {
                null -> {
                    withContext(Dispatchers.Main) {
                        viewState.showProgressBar(true)
                    }
                    // The language code is lowercased before the fetch, so a default locale of
                    // en_US requests "en".
                    val language = Locale.getDefault().language
                    val cardsById = interactor.checkContentAndFetchCards(language.lowercase())
                    // The error is shown, but the method goes on. The cards are cleared and an
                    // empty list reaches the view, so the old list is not left on screen.
                    if (cardsById.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            viewState.showError(App.getInstance().resources.getString(R.string.no_connection_text))
                        }
                    }
                    synchronized(cards) {
                        cards.clear()
                        cardsById?.forEach {
                            if (deckId == it.deckId)
                                cards.add(it)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        viewState.showProgressBar(false)
                        // Hides the progress bar that was shown before the fetch. That is why this
                        // call appears only on the fetch path.
                        viewState.addDataToRecyclerView(cards)
                    }
                }
                else -> {
                    synchronized(cards) {
                        cards.clear()
                        allCards.forEach {
                            if (deckId == it.deckId)
                                cards.add(it)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        viewState.addDataToRecyclerView(cards)
                    }
                }
            }

        }
    }


    /**
     * Like getCards(deckId), but also keeps only cards whose arcanaType equals the significator
     * string exactly. A null significator keeps a card only when its arcanaType is also null.
     */
    fun getCardsForSignificator(deckId: Int, significator: String?) {
        launch {
            val allCards = interactor.fetchAllCards()
            when (allCards) {
                null -> {
                    withContext(Dispatchers.Main) {
                        viewState.showProgressBar(true)
                    }
                    val language = Locale.getDefault().language
                    val cardsById = interactor.checkContentAndFetchCards(language.lowercase())
                    if (cardsById.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            viewState.showError(App.getInstance().resources.getString(R.string.no_connection_text))
                        }
                    }
                    synchronized(cards) {
                        cards.clear()
                        cardsById?.forEach {
                            if (deckId == it.deckId) {
                                if (it.arcanaType == significator)
                                    cards.add(it)
                            }
                        }
                    }
                    withContext(Dispatchers.Main) {
                        viewState.showProgressBar(false)
                        viewState.addDataToRecyclerView(cards)
                    }
                }
                else -> {
                    synchronized(cards) {
                        cards.clear()
                        allCards.forEach {
                            if (deckId == it.deckId) {
                                if (it.arcanaType == significator)
                                    cards.add(it)
                            }
                        }
                    }
                    withContext(Dispatchers.Main) {
                        viewState.addDataToRecyclerView(cards)
                    }
                }

            }
        }
    }

    /**
     * Lists the cards still free for a spread. It filters by arcana for the named spreads, then
     * drops cards already placed in the saved schema. An unknown schemaId keeps all cards.
     */
    fun getCards(deckId: Int, schemaId: String) {
        launch {
            val allCards = interactor.fetchAllCards()
            val listUsingCards = ArrayList<CardEntity>()
            if (allCards != null) {
                // Each spread only uses the arcana it is laid out for
                when (schemaId) {
                    "situation_spread" -> {
                        allCards.forEach {
                            // The check uses the localized string resource, so it matches only
                            // cards whose arcanaType text is in the app's current language. The
                            // resource is looked up again for every card.
                            if (it.arcanaType == App.getInstance().resources.getString(R.string.major_arcana_text)) {
                                listUsingCards.add(it)
                            }
                        }
                    }
                    "personal_portrait_spread" -> {
                        allCards.forEach {
                            if (it.arcanaType == App.getInstance().resources.getString(R.string.minor_arcana_text)) {
                                listUsingCards.add(it)
                            }
                        }
                    }
                    "day_analysis_spread" -> {
                        allCards.forEach {
                            if (it.arcanaType == App.getInstance().resources.getString(R.string.major_arcana_text)) {
                                listUsingCards.add(it)
                            }
                        }
                    }
                    else -> {
                        listUsingCards.addAll(allCards)
                    }
                }
            }

            // An empty list here can mean either that there is no local data or that the arcana
            // filter removed every card. Both cases take the remote fetch path below.
            when (listUsingCards.isNotEmpty()) {
                true -> {
                    val schema = interactor.fetchSavedSchema(schemaId)
                    // Cards already placed in the schema are left out
                    val optionalCards = ArrayList<String>()
                    if (schema != null)
                        // The schema map goes from slot name to card id, so its values are the ids
                        // already placed. For example, values ["c3", "c7"] hide those two cards
                        // from the picker.
                        optionalCards.addAll(schema.cardsSchema.values)

                    synchronized(cards) {
                        cards.clear()
                        listUsingCards.forEach { card ->
                            if (deckId == card.deckId && !optionalCards.contains(card.cardId))
                                cards.add(card)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        viewState.addDataToRecyclerView(cards)
                    }
                }
                false -> {
                    withContext(Dispatchers.Main) {
                        viewState.showProgressBar(true)
                    }
                    val language = Locale.getDefault().language
                    val cardsById = interactor.checkContentAndFetchCards(language.lowercase())
                    if (cardsById.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            viewState.showError(App.getInstance().resources.getString(R.string.no_connection_text))
                        }
                    }
                    // On this path the arcana filter is not applied. Only the deck check and the
                    // placed-card check narrow the fetched list.
                    val schema = interactor.fetchSavedSchema(schemaId)
                    val optionalCards = ArrayList<String>()
                    if (schema != null)
                        optionalCards.addAll(schema.cardsSchema.values)
                    synchronized(cards) {
                        cards.clear()
                        cardsById?.forEach {
                            if (deckId == it.deckId && !optionalCards.contains(it.cardId))
                                cards.add(it)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        viewState.showProgressBar(false)
                        viewState.addDataToRecyclerView(cards)
                    }
                }
            }
        }
    }

    /**
     * Puts cardId into the slot named cardViewResourceName. Any card that was already in that slot
     * is replaced. The schema is saved before navigating back.
     */
    fun chooseCard(
        cardViewResourceName: String,
        deckId: Int,
        schemaId: String,
        cardId: String,
        screenNavigate: String
    ) {
        launch {
            val schema = interactor.fetchSavedSchema(schemaId)
            // With no saved schema for schemaId, nothing is stored and no navigation happens.
            if (schema != null) {
                schema.cardsSchema[cardViewResourceName] = cardId
                interactor.saveSchema(schema)
                withContext(Dispatchers.Main) {
                    // Back to the schema screen that opened the picker: a new one would clear the
                    // layout again on create.
                    App.getInstance().cicerone.router.backTo(
                        SchemaScreen(
                            schema.id,
                            deckId,
                            schema.layoutNameResource,
                            screenNavigate
                        )
                    )
                }
            }
        }

    }

    /**
     * Looks up the card to find its deck, then opens the card detail screen. Nothing opens if the
     * card is not found or its deckId is null.
     */
    fun cardInfo(
        screenNavigate: String,
        cardId: String,
        arcanaType: String
    ) {
        launch {
            val cardEntity = interactor.fetchCard(cardId)
            val deckId = cardEntity?.deckId
            withContext(Dispatchers.Main) {
                if (deckId != null) {
                    (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                        ParentCardsScreenFromDatabase(screenNavigate, deckId, cardId, arcanaType)
                    )
                }
            }
        }
    }

    /**
     * Filtering runs on the Default dispatcher. A copy of the matches is sent to the view, so
     * later changes to cards do not alter what is shown.
     */
    fun getCardsBySearch(queryText: String) {
        launch {
            withContext(Dispatchers.Default) {
                val searchedCards = ArrayList<CardEntity>()
                searchedCards.clear()
                if (queryText.isNotEmpty() && queryText != "") {
                    synchronized(cards) {
                        cards.forEach {
                            // Both sides are lowercased with the default locale, which gives a
                            // case-insensitive substring test. For example, a query of "tow"
                            // matches a card named "The Tower".
                            if (it.cardName.lowercase(Locale.getDefault())
                                    .contains(queryText.lowercase(Locale.getDefault()))
                            )
                                searchedCards.add(it)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        viewState.addDataToRecyclerView(searchedCards)
                    }
                } else {
                    searchedCards.clear()
                    synchronized(cards) { searchedCards.addAll(cards) }
                    withContext(Dispatchers.Main) {
                        viewState.addDataToRecyclerView(searchedCards)
                    }
                }
            }
        }
    }

    /**
     * Stores cardId as the significator at position index, for either a client or the user. The
     * choice depends on screenNavigate. Any other value of screenNavigate does nothing.
     */
    fun chooseSignificator(
        clientId: String?,
        schemaId: String?,
        screenNavigate: String,
        clientScreenNavigate: String?,
        index: Int,
        cardId: String
    ) {
        launch {
            when (screenNavigate) {
                "ClientsSignificator" -> {
                    // Without clientId or clientScreenNavigate, nothing is saved and no screen is
                    // shown. The client screen still opens when fetchClientInfo returns null.
                    if (clientId != null && clientScreenNavigate != null) {
                        val clientInfo = interactor.fetchClientInfo(clientId)
                        if (clientInfo != null) {
                            // The map key is the index as text, so index 2 writes key "2" and
                            // replaces any card already stored there.
                            clientInfo.significators[index.toString()] = cardId
                            // The map was changed in place above. The new entity copies every
                            // field, including that same significators map, and is then saved.
                            val newClientInfoEntity = ClientInfoEntity(
                                clientInfo.clientId,
                                clientInfo.email,
                                clientInfo.firstName,
                                clientInfo.lastName,
                                clientInfo.sex,
                                clientInfo.cellPhone,
                                clientInfo.city,
                                clientInfo.region,
                                clientInfo.birthDay,
                                clientInfo.updatedAt,
                                clientInfo.significators
                            )
                            interactor.saveClientInfo(newClientInfoEntity)
                        }
                        withContext(Dispatchers.Main) {
                            val screenHolder =
                                App.getInstance().lazyModules.payload as ServiceHolder
                            // A schemaId means the client screen was opened from a schema, so the
                            // matching return route is used. Without one, the root route is used.
                            if (schemaId != null)
                                screenHolder.showScreen(
                                    ClientInfoScreenFromSchema(
                                        clientId,
                                        clientScreenNavigate,
                                        schemaId
                                    )
                                )
                            else
                                screenHolder.showScreen(
                                    ClientInfoScreenFromRoot(
                                        clientId,
                                        clientScreenNavigate
                                    )
                                )
                        }
                    }
                }
                "UserSignificator" -> {
                    // fetchUser yields the user here. The profile screen is shown even when no
                    // user is returned.
                    val user = interactor.fetchUser()
                    if (user != null) {
                        // Uses the same string-index key as the client path, but writes to the
                        // user's own significators map.
                        user.significators[index.toString()] = cardId
                        val newUserInfoEntity = UserEntity(
                            user.id,
                            user.firstName,
                            user.lastName,
                            user.birthDay,
                            user.sex,
                            user.region,
                            user.city,
                            user.email,
                            user.telephone,
                            user.password,
                            user.clientsId,
                            user.completedLessons,
                            user.significators,
                            user.userPromoCode
                        )
                        interactor.saveUser(newUserInfoEntity)
                    }
                    withContext(Dispatchers.Main) {
                        (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                            Screens.createProfileInfoScreen()
                        )
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        // Cancelling the scope's job stops any load or save still running. After this, launch on
        // this presenter starts nothing new, because its job is already cancelled.
        super.onDestroy()
        coroutineContext.cancel()
    }
}
