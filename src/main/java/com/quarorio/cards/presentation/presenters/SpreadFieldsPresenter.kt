/*
 * Presenter that loads spread field entities and saved schema entries and passes them to the Moxy
 * view state. Interactor work runs in coroutines launched on this presenter's own scope, and
 * results are sent to the view on the Main dispatcher. The externally set schemaId decides whether
 * addSpread runs at all and whether an "add" entry is offered. onDestroy cancels the scope's job
 * so that launched work stops with the presenter.
 */
package com.quarorio.cards.presentation.presenters

import kotlin.collections.reverse as j1
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.interactors.SpreadFieldsInteractor
import com.quarorio.cards.presentation.views.SpreadFieldsView
import java.util.Collections
import kotlinx.coroutines.*
import moxy.InjectViewState
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

@InjectViewState
class SpreadFieldsPresenter(
    private val interactor: SpreadFieldsInteractor
) : MvpPresenter<SpreadFieldsView>(), CoroutineScope {
    /**
     * Each launch runs on IO by default, and the SupervisorJob keeps one failing coroutine from
     * cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    /**
     * Must be set before addSpread is called, or that call does nothing.
     */
    var schemaId: String? = null

    fun getSpreadFields(position: Int, clientId: String) {
        launch {
            val listSpreadFields = ArrayList<SpreadFieldEntity>()
            // A null result leaves the list empty, and the view still receives that empty list.
            interactor.observeSpreadFieldsByName(clientId)?.forEach { listSpreadFields.add(it) }
            // The list is reversed in place, so the view gets the items in the opposite order from
            // the interactor.
            listSpreadFields.j1()
            withContext(Dispatchers.Main) {
                viewState.addDataToViewPager(listSpreadFields, position)
            }
        }
    }

    fun addSpread(position: Int, fieldId: String, clientId: String) {
        val listSpreadFields = mutableListOf<SpreadFieldEntity>()
        // If schemaId is null, nothing is launched and the view is not updated.
        if (schemaId != null) {
            launch {
                val field = interactor.observeSpreadFieldById(fieldId)
                // The saved list is fetched before the field below is changed.
                val saveField =  interactor.observeSpreadFieldsByName(clientId)
                // Puts the current schemaId at the front of the field's schemesId, then passes the
                // changed entity to observeSpreadField. Any error from the fetch call is shown on
                // Main.
                field?.let {
                    (it.schemesId as MutableList).add(0, schemaId!!)
                    interactor.observeSpreadField(it)
                    val error = interactor.fetchSpreadFieldsByName(schemaId!!, it.spreadFieldId)
                    error?.let {
                        withContext(Dispatchers.Main) {
                            viewState.showError(it)
                        }
                    }
                }
                saveField?.let {
                    // Reverses in place, matching the order used by getSpreadFields.
                    Collections.reverse(it)
                    listSpreadFields.addAll(it)
                }
                withContext(Dispatchers.Main) {
                    viewState.addDataToViewPager(listSpreadFields, position)
                }
            }
        }
    }

    fun deleteSpreadFromSpreadField(schemaId: String, fieldId: String) {
        launch {
            val field = interactor.observeSpreadFieldById(fieldId)
            field?.let {
                (it.schemesId as MutableList).remove(schemaId)
                interactor.observeSpreadField(it)
            }
            // This runs even when no field was found for fieldId.
            val error = interactor.updateSpreadFieldsByName(fieldId, schemaId)
            error?.let {
                withContext(Dispatchers.Main) {
                    viewState.showError(it)
                }
            }
        }
    }

    /**
     * runBlocking holds the calling thread until every lookup is done. Any "add" entry comes
     * first, followed by saved schemas in schemesId order.
     */
    fun getSpreadEntityList(fieldId: String, screenNavigate: String): ArrayList<SavedSchemaEntity> {
        val savedEntityList = ArrayList<SavedSchemaEntity>()
        runBlocking {
            val clientId = schemaId
            // The add entry is considered only for the "Schema" screen with schemaId set.
            if (screenNavigate == "Schema" && clientId != null) {
                val list = interactor.observeSpreadFieldById(fieldId)?.schemesId
                val id = interactor.observeSpreadFieldsByDeck(schemaId!!)?.id
                if (list != null && id != null) {
                    // The current schema is not in this field yet: offer an "add spread" entry
                    if (!list.contains(id)) {
                        val color = arrayListOf(-1)
                        val schemaName = App.getInstance().resources
                            .getString(R.string.slot_button_text)
                        val images = HashMap<String, String>()
                        // The last argument is the current time in whole seconds, for example
                        // 12345678 ms becomes 12345.
                        val spread = SavedSchemaEntity(
                            "ADD_SPREAD_ID", clientId, color,
                            "test_spread", schemaName, images,
                            "Test spread", null, null, "ic_add_box", "testType", null, -1,
                            (System.currentTimeMillis() / 1000).toInt()
                        )
                        savedEntityList.add(spread)
                    }
                }
            }
            // If the field or its list is null, this leaves runBlocking with at most the add
            // entry.
            val listSchemaId = interactor.observeSpreadFieldById(fieldId)?.schemesId ?: return@runBlocking
            for (id in listSchemaId) {
                withContext(Dispatchers.IO) {
                    // Ids with no saved schema are skipped.
                    interactor.observeSpreadFieldsByDeck(id)?.let { savedEntityList.add(it) }
                }
            }
        }
        return savedEntityList
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope's job, which stops coroutines still running from getSpreadFields,
        // addSpread or deleteSpreadFromSpreadField.
        coroutineContext.cancel()
    }
}
