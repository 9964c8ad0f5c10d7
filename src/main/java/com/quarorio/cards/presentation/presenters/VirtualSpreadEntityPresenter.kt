/*
 * Loads the schemas of one virtual spread and opens the one the user picks. init fetches the
 * spread by id on the IO dispatcher and then each schema in its list, one after another. It
 * changes two special schemas and passes the rest through unchanged, then hands the list to the
 * view on the main thread. chooseSpread wraps the chosen schema in a SavedSchemaEntity, builds a
 * Spread through SpreadFactory.Virtual and calls navigateToProduct, which picks the screen from
 * the spread's paid flag. onDestroy cancels the presenter's scope, which stops any of this work
 * that is still running.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SchemaEntity
import com.quarorio.cards.domain.interactors.VirtualSpreadEntityInteractor
import com.quarorio.cards.presentation.core.Spread
import com.quarorio.cards.presentation.core.SpreadFactory
import com.quarorio.cards.presentation.views.VirtualSpreadEntityView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import android.os.Bundle
import app.device.ServiceHolder
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.quarorio.cards.core.VirtualSchemaScreen
import com.quarorio.cards.presentation.fragments.ProductFragment

class VirtualSpreadEntityPresenter(
    private val interactor: VirtualSpreadEntityInteractor
) : MvpPresenter<VirtualSpreadEntityView>(), CoroutineScope {

    /**
     * Bare launch calls run on IO by default; the SupervisorJob keeps one failed job from
     * cancelling the scope or the presenter's other jobs.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    fun init(spreadId: String) {
        launch {
            val virtualSpreadSchema = ArrayList<SchemaEntity>()
            val resources = App.getInstance().resources
            // If this returns null, the loop is skipped and showInfo is not called, but the view
            // still gets an empty list.
            val spread = interactor.getVirtualSpreadEntityById(spreadId)
            // Fetches run one at a time, so the list keeps the order of schemaList.
            spread?.schemaList?.forEach { id ->
                val schema = interactor.fetchVirtualSpreadEntity(id)
                // Schemas with a blank id are left out of the list.
                if (!schema.id.isBlank()) {
                    // In both daily-card branches, shortDescription is always replaced by the
                    // R.string.dailycart text.
                    if (schema.id == "dailycard_spread") {
                        // The daily card spread shows the image of the saved daily card when there is one
                        val savedDailyCard = interactor.fetchAllVirtualSpreadEntities()
                        // If this value is null, the branch below is taken and the schema's own
                        // image is kept.
                        if (savedDailyCard != null) {
                            // The image comes from the entity returned by
                            // fetchCard; if that is null, the schema's own image
                            // stays.
                            val dailyCard =
                                interactor.fetchCard(savedDailyCard)
                            // This is a field-by-field copy of the schema; only imageResource and
                            // shortDescription differ from it.
                            virtualSpreadSchema.add(
                                SchemaEntity(
                                    id = schema.id,
                                    deckId = schema.deckId,
                                    layoutNameResource = schema.layoutNameResource,
                                    name = schema.name,
                                    cardsSchema = schema.cardsSchema,
                                    description = schema.description,
                                    fillDescription = schema.fillDescription,
                                    readDescription = schema.readDescription,
                                    imageResource = dailyCard?.imageResource ?: schema.imageResource,
                                    spreadType = schema.spreadType,
                                    category = schema.category,
                                    viewSize = schema.viewSize,
                                    shortDescription = resources.getString(R.string.dailycart)
                                )
                            )
                        } else {
                            // This copy is identical to the schema except for shortDescription.
                            virtualSpreadSchema.add(
                                SchemaEntity(
                                    id = schema.id,
                                    deckId = schema.deckId,
                                    layoutNameResource = schema.layoutNameResource,
                                    name = schema.name,
                                    cardsSchema = schema.cardsSchema,
                                    description = schema.description,
                                    fillDescription = schema.fillDescription,
                                    readDescription = schema.readDescription,
                                    imageResource = schema.imageResource,
                                    spreadType = schema.spreadType,
                                    category = schema.category,
                                    viewSize = schema.viewSize,
                                    shortDescription = resources.getString(R.string.dailycart)
                                )
                            )
                        }
                    } else if (schema.id == "taromoneycard_spread") {
                        // Only the name changes, to the R.string.taromoneycard_spread text; every
                        // other field comes from the schema.
                        virtualSpreadSchema.add(
                            SchemaEntity(
                                id = schema.id,
                                deckId = schema.deckId,
                                layoutNameResource = schema.layoutNameResource,
                                name = resources.getString(R.string.taromoneycard_spread),
                                cardsSchema = schema.cardsSchema,
                                description = schema.description,
                                fillDescription = schema.fillDescription,
                                readDescription = schema.readDescription,
                                imageResource = schema.imageResource,
                                spreadType = schema.spreadType,
                                category = schema.category,
                                viewSize = schema.viewSize,
                                shortDescription = schema.shortDescription
                            )
                        )
                    } else {
                        // Any other schema is added as the same instance.
                        virtualSpreadSchema.add(schema)
                    }
                }
            }
            // View calls are switched to the main thread; the list is complete by this point.
            withContext(Dispatchers.Main) {
                // When virtualSpreadIcon is null, the spread's imageResource is used instead.
                spread?.let { viewState.showInfo(it.name, it.virtualSpreadIcon ?: it.imageResource) }
                viewState.addDataToRecyclerView(virtualSpreadSchema)
            }
        }
    }

    fun chooseSpread(
        screenNavigate: String,
        schemaEntity: SchemaEntity,
        virtualSpreadType: String,
        id: Int
    ) {
        // The work runs on IO; navigateToProduct switches to Main only to show the screen.
        launch {
            // Both id and schemaId take the schema id; the layout name is carried over.
            val realDeckSpread = SavedSchemaEntity(
                id = schemaEntity.id,
                schemaId = schemaEntity.id,
                layoutNameResource = schemaEntity.layoutNameResource
            )
            // The id parameter becomes deckId in navigateToProduct. The returned Spread's paid
            // flag decides which screen opens.
            SpreadFactory.Virtual().createSpread(realDeckSpread, virtualSpreadType)
                .navigateToProduct(
                    schemaEntity.id,
                    id,
                    schemaEntity.layoutNameResource,
                    screenNavigate,
                    virtualSpreadType
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the context cancels its SupervisorJob, and with it every unfinished init or
        // chooseSpread job, so none of them reaches the view or the navigator. Any later launch on
        // this scope will not run.
        coroutineContext.cancel()
    }
}

/**
 * Opens the chosen spread. A paid scheme first goes to the product page, which checks the licence
 * for schemaId and only then replaces itself with the spread; a free one opens the spread at once.
 * Both screens take the same five arguments.
 */
suspend fun Spread.navigateToProduct(
    schemaId: String,
    deckId: Int,
    layoutNameResource: String,
    screenNavigate: String,
    virtualSpreadType: String
) {
    // Both screens get the same schemaId, deckId, layoutNameResource, screenNavigate and
    // virtualSpreadType values.
    val screen = if (paid) {
        // The key includes schemaId, so product screens for different schemas get different keys.
        FragmentScreen("ProductScreen$schemaId", true, Creator {
            ProductFragment().apply {
                // These are the five values under the keys ProductFragment receives. deck_id holds
                // the id passed to chooseSpread.
                arguments = Bundle().apply {
                    putString("schema_id", schemaId)
                    putInt("deck_id", deckId)
                    putString("layoutNameResource", layoutNameResource)
                    putString("screenNavigate", screenNavigate)
                    putString("virtualSpreadType", virtualSpreadType)
                }
            }
        })
    } else {
        // A free spread goes straight to VirtualSchemaScreen with the same five values, given as
        // positional arguments.
        VirtualSchemaScreen(schemaId, deckId, layoutNameResource, screenNavigate, virtualSpreadType)
    }
    // showScreen is called on the main thread. The payload is cast to ServiceHolder, which throws
    // ClassCastException if it is any other type.
    withContext(Dispatchers.Main) {
        (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(screen)
    }
}
