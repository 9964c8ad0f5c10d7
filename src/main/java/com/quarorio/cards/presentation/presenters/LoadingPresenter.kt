/*
 * Runs the app's startup sequence in one background coroutine. It starts the view's animation with
 * the device language and region, then calls the interactor's loaders in a fixed order. When decks
 * or alignments come back null, it seeds default user data or a default saved spread field. It
 * then warms Picasso's cache with the spread images and the card back, waits a fixed pause, and
 * replaces the navigation root. The coroutine scope lives until onDestroy cancels it.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.core.App
import com.quarorio.cards.core.RootScreen
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.interactors.LoadingInteractor
import com.quarorio.cards.presentation.views.LoadingView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class LoadingPresenter(val interactor: LoadingInteractor) : MvpPresenter<LoadingView>(), CoroutineScope {

    /**
     * Every launch runs on IO by default, so view calls switch to Main explicitly. Under the plain
     * Job, a failure inside the startup block cancels the whole scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + Job()

    private val local = App.instance.resources

    fun init() {
        launch {
            // Both codes are lowercased, e.g. "en" and "us". Only the language is passed to the
            // loaders.
            val lang = java.util.Locale.getDefault().language.lowercase()
            val region = java.util.Locale.getDefault().country.lowercase()
            withContext(Dispatchers.Main) {
                viewState.showAnimation(lang, region)
            }
            interactor.loadSchema(lang)
            interactor.loadCards(lang)
            interactor.loadClientInfo(lang)
            interactor.loadVirtualSpreads()
            // A null from loadDecks stores a placeholder user with id "userId" and empty
            // collections.
            interactor.loadDecks() ?: run {
                interactor.loadUserData(UserEntity("userId", "No name", null, null, null, null, null, null, null, null, ArrayList(), ArrayList(), HashMap(), null))
            }
            // A null from loadAlignments seeds a field owned by the same "userId", with createdAt
            // in seconds, e.g. 12345678 ms becomes 12345.
            interactor.loadAlignments() ?: run {
                interactor.loadSpreadField(SpreadFieldEntity(
                        spreadFieldId = UUID.randomUUID().toString(),
                        spreadName = "SavedField",
                        ownerId = "userId",
                        schemesId = ArrayList(),
                        createdAt = (System.currentTimeMillis() / 1000).toInt()
                ))
            }
            // Each image name is resolved to a drawable id, and fetch() preloads it without a
            // target.
            interactor.loadSpreads()?.forEach {
                Picasso.get().load(local.getIdentifier(it.imageResource, "drawable", App.instance.packageName)).fetch()
            }
            Picasso.get().load(local.getIdentifier("card_back", "drawable", App.instance.packageName)).fetch()
            // The pause is fixed and adds to however long the loads took.
            delay(3500L)
            withContext(Dispatchers.Main) {
                App.instance.cicerone.router.newRootScreen(RootScreen())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the Job stops the startup coroutine if the presenter dies before navigation.
        coroutineContext.cancel()
    }
}
