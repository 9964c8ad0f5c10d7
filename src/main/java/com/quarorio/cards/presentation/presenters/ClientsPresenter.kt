/*
 * Lists clients and opens client-info screens, either from the root or from a schema. Work runs in
 * the presenter's own scope, which starts on the IO dispatcher under a SupervisorJob, so one
 * failed launch does not cancel the others. Data is loaded on IO, and every view or navigation
 * call switches to Main first. onDestroy cancels the scope, so pending launches stop and any
 * launched afterwards never run.
 */
package com.quarorio.cards.presentation.presenters

import app.device.ServiceHolder
import com.quarorio.cards.core.App
import com.quarorio.cards.core.ClientInfoScreenFromRoot
import com.quarorio.cards.core.ClientInfoScreenFromSchema
import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.domain.interactors.ClientsInteractor
import com.quarorio.cards.presentation.views.ClientsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class ClientsPresenter(
    val clientsInteractor: ClientsInteractor
) : MvpPresenter<ClientsView>(), CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    fun createClientInfoEntityFromRoot(screenNavigate: String) {
        launch {
            withContext(Dispatchers.Main) {
                // Each call makes a fresh random UUID, so every opened screen gets a new id and
                // never reuses an existing client's id.
                val userId = UUID.randomUUID().toString()
                (App.getInstance().lazyModules.serviceHolder as ServiceHolder).showScreen(
                    ClientInfoScreenFromRoot(
                        userId,
                        screenNavigate
                    )
                )
            }

        }
    }

    /**
     * This follows the same flow as the root variant and also passes schemaId to the screen.
     */
    fun createClientInfoEntityFromSchema(screenNavigate: String, schemaId: String) {
        launch {
            withContext(Dispatchers.Main) {
                val userId = UUID.randomUUID().toString()
                (App.getInstance().lazyModules.serviceHolder as ServiceHolder).showScreen(
                    ClientInfoScreenFromSchema(
                        userId,
                        screenNavigate,
                        schemaId
                    )
                )
            }
        }
    }

    fun getClients() {
        launch {
            val data = ArrayList<ClientInfoEntity>()
            // A null result from the interactor counts as no clients, and the view still receives
            // an empty list.
            clientsInteractor.getAllClientInfo()?.forEach { clientInfoEntity ->
                // Skip the current user's own entry
                if (clientInfoEntity.clientId != "userId") {
                    data.add(clientInfoEntity)
                }
            }
            withContext(Dispatchers.Main) {
                viewState.addDataToRecyclerView(data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }

}
