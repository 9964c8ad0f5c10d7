/*
 * Creates, loads, renames and deletes a spread field through the interactor on background
 * coroutines, then switches to the main thread for view updates and navigation. Every launch
 * shares one coroutine context, which onDestroy cancels. Insert, update and delete each end with
 * the same navigation choice, keyed on the screenNavigate string.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.core.App
import com.quarorio.cards.core.SpreadFieldsScreen
import com.quarorio.cards.core.SpreadFieldsScreenFromRoot
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.interactors.CreateSpreadFieldInteractor
import com.quarorio.cards.presentation.views.CreateSpreadFieldView
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter

class CreateSpreadFieldPresenter(
    private val interactor: CreateSpreadFieldInteractor
) : MvpPresenter<CreateSpreadFieldView>(), CoroutineScope {

    /**
     * All launches start on the IO dispatcher and are children of this one Job. Cancelling it
     * stops all of them at once.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + Job()

    /**
     * Loads the field for spreadId and passes it to the view only when the lookup returns
     * non-null. A null result leaves the view unchanged.
     */
    fun init(spreadId: String) {
        launch {
            val spreadField = interactor.observeSpreadFields(spreadId)
            // View-state calls are made on Main, while the lookup itself runs on IO.
            withContext(Dispatchers.Main) {
                spreadField?.let { spreadFieldData ->
                    viewState.showSpreadField(spreadFieldData)
                }
            }
        }
    }

    /**
     * The schemesId parameter is only used for navigation. The new entity always starts with an
     * empty scheme list and a random UUID.
     */
    fun insertSpreadField(spreadName: String, clientId: String, screenNavigate: String, schemesId: String?) {
        launch {
            // createdAt is in whole seconds, truncated by integer division: 5999 ms becomes 5.
            val spreadField = SpreadFieldEntity(
                spreadFieldId = UUID.randomUUID().toString(),
                ownerId = clientId,
                spreadName = spreadName,
                schemesId = mutableListOf(),
                createdAt = (System.currentTimeMillis() / 1000).toInt()
            )
            // A non-null result is treated as an error message for the view. Navigation below
            // still runs after an error.
            val result = interactor.insertSpreadField(spreadField)
            result?.let {
                withContext(Dispatchers.Main) {
                    viewState.showError(it)
                }
            }
            // For "Schema", navigation happens only when schemesId is non-null; a null id leaves
            // the user on this screen. Any other value, including "SpreadField", opens the same
            // root screen with the same arguments.
            if (screenNavigate == "Schema") {
                if (schemesId != null) {
                    withContext(Dispatchers.Main) {
                        App.instance.cicerone.router.navigateTo(
                            SpreadFieldsScreen(
                                screenNavigate = screenNavigate,
                                clientId = clientId,
                                schemaId = schemesId
                            )
                        )
                    }
                }
            } else if (screenNavigate == "SpreadField") {
                withContext(Dispatchers.Main) {
                    App.instance.cicerone.router.navigateTo(SpreadFieldsScreenFromRoot(screenNavigate, clientId))
                }
            } else {
                withContext(Dispatchers.Main) {
                    App.instance.cicerone.router.navigateTo(SpreadFieldsScreenFromRoot(screenNavigate, clientId))
                }
            }
        }
    }

    /**
     * Renames by changing the fetched entity in place. If the entity is missing or the name is
     * unchanged, no write happens, but navigation still runs.
     */
    fun updateSpreadField(spreadId: String, name: String, screenNavigate: String, clientId: String, schemesId: String?) {
        launch {
            val spreadField = interactor.observeSpreadFields(spreadId)
            spreadField?.let {
                if (it.spreadName != name) {
                    it.spreadName = name
                    // Only reached when the name actually changed, so an unchanged name causes no
                    // interactor write.
                    val result = interactor.updateSpreadField(it)
                    // Here `it` is the update result, which shadows the entity from the outer let.
                    result?.let {
                        withContext(Dispatchers.Main) {
                            viewState.showError(it)
                        }
                    }
                }
            }
            // Same routing as in insertSpreadField: "Schema" needs a non-null schemesId, and every
            // other value goes to the root screen.
            if (screenNavigate == "Schema") {
                if (schemesId != null) {
                    withContext(Dispatchers.Main) {
                        App.instance.cicerone.router.navigateTo(
                            SpreadFieldsScreen(
                                screenNavigate = screenNavigate,
                                clientId = clientId,
                                schemaId = schemesId
                            )
                        )
                    }
                }
            } else if (screenNavigate == "SpreadField") {
                withContext(Dispatchers.Main) {
                    App.instance.cicerone.router.navigateTo(SpreadFieldsScreenFromRoot(screenNavigate, clientId))
                }
            } else {
                withContext(Dispatchers.Main) {
                    App.instance.cicerone.router.navigateTo(SpreadFieldsScreenFromRoot(screenNavigate, clientId))
                }
            }
        }
    }

    /**
     * The saved schemas listed on the field are removed before the field itself. The schemesId
     * parameter is only used for navigation, and the lambda parameter of the same name shadows it.
     */
    fun deleteSpreadFieldEntity(clientId: String, spreadId: String, screenNavigate: String, schemesId: String?) {
        launch {
            val spreadField = interactor.observeSpreadFields(spreadId)
            spreadField?.let {
                // Every listed scheme id is passed to deleteSavedSchema before deleteSpreadField
                // runs. Their results are ignored.
                it.schemesId?.forEach { schemesId ->
                    interactor.deleteSavedSchema(schemesId)
                }
            }

            // This runs even when the lookup returned null, so deletion by clientId and spreadId
            // is attempted either way.
            val result = interactor.deleteSpreadField(clientId, spreadId)
            // As with insert, an error is shown but navigation still follows.
            result?.let {
                withContext(Dispatchers.Main) {
                    viewState.showError(it)
                }
            }

            // Same routing as the other mutating methods, again with no navigation for "Schema"
            // when schemesId is null.
            if (screenNavigate == "Schema") {
                if (schemesId != null) {
                    withContext(Dispatchers.Main) {
                        App.instance.cicerone.router.navigateTo(
                            SpreadFieldsScreen(
                                screenNavigate = screenNavigate,
                                clientId = clientId,
                                schemaId = schemesId
                            )
                        )
                    }
                }
            } else if (screenNavigate == "SpreadField") {
                withContext(Dispatchers.Main) {
                    App.instance.cicerone.router.navigateTo(SpreadFieldsScreenFromRoot(screenNavigate, clientId))
                }
            } else {
                withContext(Dispatchers.Main) {
                    App.instance.cicerone.router.navigateTo(SpreadFieldsScreenFromRoot(screenNavigate, clientId))
                }
            }
        }
    }

    /**
     * Cancelling the shared Job also stops pending interactor calls and navigations that have not
     * yet reached the main thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }
}
