/*
 * Loads one client's record for display and saves or deletes client records, then replaces the
 * current screen. Each public method launches a coroutine on the IO dispatcher in the presenter's
 * own scope, calls the interactor there, and switches to the Main dispatcher for every viewState
 * and router call. Saving first looks the client up by id. A client that is not found goes to
 * observeSavedClientInfo; a client that is found goes to observeClientInfoChanges, keeping the
 * stored significators. Pending work lives under one SupervisorJob, which onDestroy cancels.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.core.App
import com.quarorio.cards.core.ClientsScreenFromRoot
import com.quarorio.cards.core.ClientsScreenFromSchema
import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.domain.interactors.ClientInfoInteractor
import com.quarorio.cards.presentation.views.ClientInfoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope so that each bare launch below uses the coroutineContext field.
 */
class ClientInfoPresenter(private val interactor: ClientInfoInteractor) :
    MvpPresenter<ClientInfoView>(), CoroutineScope {

    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling its siblings; once
     * onDestroy cancels this job, later launches never run their bodies.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    /**
     * Shows either a placeholder or the stored client with card names resolved, and fills the list
     * to match.
     */
    fun loadClientInfo(clientId: String) {
        launch {

            // The lookup runs on IO; a null result means no stored client with this id and picks
            // the placeholder branch.
            val clientInfoEntity = interactor.observeClientInfo(clientId = clientId)

            withContext(Dispatchers.Main) {

                when (clientInfoEntity) {
                    null -> {

                        // The placeholder keeps the requested id, an empty first name and other
                        // fields null. updatedAt is the current time in whole seconds, for example
                        // 1700000000123 ms / 1000 = 1700000000.
                        viewState.showClientInfo(
                            ClientInfoEntity(
                                clientId = clientId,
                                email = null,
                                firstName = "",
                                lastName = null,
                                sex = null,
                                cellPhone = null,
                                city = null,
                                region = null,
                                birthDay = null,
                                updatedAt = (System.currentTimeMillis() / 1000).toInt(),
                                significators = HashMap()
                            )
                        )

                        // An empty map with update=false tells the view there is nothing stored to
                        // show in the list.
                        viewState.addDataToRecyclerView(
                            hashMap = HashMap<String, String>(),
                            update = false
                        )
                    }

                    else -> {

                        // This is the same map object held by clientInfoEntity, so the loop below
                        // changes it in place. The fetchCard calls run inside the Main block.
                        val clientInfoEntityMap = clientInfoEntity.significators

                        // Replaces each card id in the map with the card's name
                        clientInfoEntityMap.entries.forEach { (clientId, cardId) ->

                            val cardInfoCombo = interactor.fetchCard(cardId = cardId)

                            // When no card is found, that entry keeps its original card id. The
                            // lambda's clientId is the map key, not the method parameter.
                            if (cardInfoCombo != null) {

                                // Writes only to keys already present, so the set of keys does not
                                // change during the pass.
                                clientInfoEntityMap[clientId] = cardInfoCombo.cardName
                            }
                        }

                        // Rebuilds the entity with every stored field and the resolved map, so the
                        // view gets names rather than ids.
                        viewState.showClientInfo(
                            ClientInfoEntity(
                                clientId = clientInfoEntity.clientId,
                                email = clientInfoEntity.email,
                                firstName = clientInfoEntity.firstName,
                                lastName = clientInfoEntity.lastName,
                                sex = clientInfoEntity.sex,
                                cellPhone = clientInfoEntity.cellPhone,
                                city = clientInfoEntity.city,
                                region = clientInfoEntity.region,
                                birthDay = clientInfoEntity.birthDay,
                                updatedAt = clientInfoEntity.updatedAt,
                                significators = clientInfoEntityMap
                            )
                        )

                        // The same resolved map fills the list, this time with update=true.
                        viewState.addDataToRecyclerView(
                            hashMap = clientInfoEntityMap,
                            update = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Saves the entity and then returns to the schema screen for schemaId.
     */
    fun insertClientInfoEntityFromSchema(
        clientInfoEntity: ClientInfoEntity,
        screenNavigate: String,
        schemaId: String
    ) {
        launch {

            // The stored record, if any, decides between the two interactor calls below.
            val savedClientInfo =
                interactor.observeClientInfo(clientId = clientInfoEntity.clientId)

            when (savedClientInfo) {

                null -> {

                   val errorInfoCombo = interactor.observeSavedClientInfo(
                        clientInfoEntity = clientInfoEntity
                    )

                    // A non-null result is an error to show; null means the save succeeded.
                    if (errorInfoCombo != null) {

                        withContext(Dispatchers.Main) {

                            viewState.showError(errorInfoCombo)
                        }
                    }
                }

                else -> {

                    // Only significators come from the stored record. Every other field comes from
                    // the argument, so edits made on this screen never overwrite the stored
                    // significators.
                    val errorInfoCombo = interactor.observeClientInfoChanges(
                        clientInfoEntity = ClientInfoEntity(
                            clientId = clientInfoEntity.clientId,
                            email = clientInfoEntity.email,
                            firstName = clientInfoEntity.firstName,
                            lastName = clientInfoEntity.lastName,
                            sex = clientInfoEntity.sex,
                            cellPhone = clientInfoEntity.cellPhone,
                            city = clientInfoEntity.city,
                            region = clientInfoEntity.region,
                            birthDay = clientInfoEntity.birthDay,
                            updatedAt = clientInfoEntity.updatedAt,
                            significators = savedClientInfo.significators
                        )
                    )

                    if (errorInfoCombo != null) {

                        withContext(Dispatchers.Main) {

                            viewState.showError(errorInfoCombo)
                        }
                    }
                }
            }

            // Navigation runs after either branch, including when an error was just shown.
            withContext(Dispatchers.Main) {

                App.instance.cicerone.router.replaceScreen(
                    ClientsScreenFromSchema(
                        screenNavigate = screenNavigate,
                        schemaId = schemaId
                    )
                )
            }
        }
    }

    /**
     * Same save flow as insertClientInfoEntityFromSchema, but it returns to the root clients
     * screen and takes no schema id.
     */
    fun insertClientInfoEntityFromRoot(clientInfoEntitySchema: ClientInfoEntity, screenNavigate: String) {
        launch {

            val savedClientInfo =
                interactor.observeClientInfo(clientId = clientInfoEntitySchema.clientId)

            // Null means no stored client with this id, so the entity goes to
            // observeSavedClientInfo as passed, significators included.
            when (savedClientInfo) {

                null -> {

                    val errorInfoCombo = interactor.observeSavedClientInfo(
                        clientInfoEntity = clientInfoEntitySchema
                    )

                    if (errorInfoCombo != null) {

                        withContext(Dispatchers.Main) {

                            viewState.showError(errorInfoCombo)
                        }
                    }
                }

                else -> {

                    // The stored significators replace the passed ones, as in the schema variant.
                    val errorInfoCombo = interactor.observeClientInfoChanges(
                        clientInfoEntity = ClientInfoEntity(
                            clientId = clientInfoEntitySchema.clientId,
                            email = clientInfoEntitySchema.email,
                            firstName = clientInfoEntitySchema.firstName,
                            lastName = clientInfoEntitySchema.lastName,
                            sex = clientInfoEntitySchema.sex,
                            cellPhone = clientInfoEntitySchema.cellPhone,
                            city = clientInfoEntitySchema.city,
                            region = clientInfoEntitySchema.region,
                            birthDay = clientInfoEntitySchema.birthDay,
                            updatedAt = clientInfoEntitySchema.updatedAt,
                            significators = savedClientInfo.significators
                        )
                    )

                    if (errorInfoCombo != null) {

                        withContext(Dispatchers.Main) {

                            viewState.showError(errorInfoCombo)
                        }
                    }
                }
            }

            // Runs even when showError was called above.
            withContext(Dispatchers.Main) {

                App.instance.cicerone.router.replaceScreen(
                    ClientsScreenFromRoot(
                        screenNavigate = screenNavigate
                    )
                )
            }
        }
    }

    /**
     * Deletes the client and then navigates according to screenNavigate.
     */
    fun deleteClientInfoEntity(clientId: String, screenNavigate: String, schemaId: String?) {
        launch {

            // A non-null result is shown as an error, but the steps below still run.
            val errorInfoCombo = interactor.deleteClientInfoEntity(clientId = clientId)

            if (errorInfoCombo != null) {

                withContext(Dispatchers.Main) {

                    viewState.showError(errorInfoCombo)
                }
            }

            // The return value of this call is not used.
            interactor.fetchClientInfo(clientId = clientId)

            // "Root" returns to the root screen. "Schema" returns to the schema screen only when
            // schemaId is non-null, and does not navigate otherwise. Any other string, including
            // an empty one, also goes to the root screen with that string passed through.
            if (screenNavigate == "Root") {

                withContext(Dispatchers.Main) {

                    App.instance.cicerone.router.replaceScreen(
                        ClientsScreenFromRoot(
                            screenNavigate = screenNavigate
                        )
                    )
                }

            } else {

                if (screenNavigate == "Schema") {

                    if (schemaId != null) {

                        withContext(Dispatchers.Main) {

                            App.instance.cicerone.router.replaceScreen(
                                ClientsScreenFromSchema(
                                    screenNavigate = screenNavigate,
                                    schemaId = schemaId
                                )
                            )
                        }
                    }

                } else {

                    withContext(Dispatchers.Main) {

                        App.instance.cicerone.router.replaceScreen(
                            ClientsScreenFromRoot(
                                screenNavigate = screenNavigate
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The view is detached at this point, so cancelling stops queued viewState and router calls
     * from work still in flight.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Cancels the SupervisorJob in the context, and with it every coroutine started by this
        // presenter.
        coroutineContext.cancel()
    }
}
