/*
 * Loads schema and saved-schema state through SchemaInteractor and sends it to a SchemaView. Each
 * launch runs on the IO dispatcher, and every view update switches to Main with withContext.
 * Several methods copy a saved schema under a new UUID and record that id on the first spread
 * field or schema. getSavedSchema reads pendingItems to pick which filled positions become
 * selected cards, so callers fill that list before calling it.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.ClientsScreenFromSchema
import com.quarorio.cards.core.utils.CardsParser
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.interactors.SchemaInteractor
import com.quarorio.cards.presentation.views.SchemaView
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import moxy.MvpPresenter

// Maps an RDW card id to the CRO card of the same number and suit (card_rdw_NN_xx -> card_cro_NN_xx).
private fun CardsParser.RdwToCro.convert(cardId: String) = cardId.replace("card_rdw_", "card_cro_")

/**
 * Serves as its own CoroutineScope, so every launch below is a child of job and stops when
 * onDestroy cancels it.
 */
class SchemaPresenter(internal val interactor: SchemaInteractor) :
  MvpPresenter<SchemaView>(), CoroutineScope {
  // Keys of schema positions, matched against savedEntity.cardsSchema keys in getSavedSchema. When
  // it is empty, no selected cards are collected. A key listed twice adds its card twice.
  val pendingItems = arrayListOf<String>()
  private val job = Job()

  // IO keeps interactor calls off the main thread, so any view call must be wrapped in
  // withContext(Dispatchers.Main).
  override val coroutineContext: CoroutineContext = Dispatchers.IO + job

  fun getSavedSchema(id: String, schemaName: String) {
    launch {
      // A blank id marks that no saved state exists for this id.
      val entity = interactor.observeSchemaState(id)

      if (entity.id.isBlank()) {
        // Nothing saved yet: build the saved state from the schema itself
        val schemaEntity = interactor.observeSchemaById(id)
        // If the schema itself is missing too, the view receives nothing.
        if (schemaEntity.id.isBlank()) {
          return@launch
        }
        // The schema's own id is used both as the saved-state id and as the schemaId, and the
        // timestamp is in whole seconds.
        interactor.saveSchemaState(
          SavedSchemaEntity(
            schemaEntity.id,
            schemaEntity.id,
            schemaEntity.deckId,
            schemaEntity.layoutNameResource,
            schemaEntity.name,
            schemaEntity.cardsSchema,
            schemaEntity.description,
            schemaEntity.fillDescription,
            schemaEntity.readDescription,
            schemaEntity.imageResource,
            schemaEntity.spreadType,
            schemaEntity.category,
            schemaEntity.viewSize,
            (System.currentTimeMillis() / 1000).toInt()
          )
        )

        // Maps each position key to the card's image resource. Cards that fetchCard cannot find
        // are skipped, so the map can hold fewer entries than cardsSchema.
        val map = HashMap<String, String>()
        for (entry in schemaEntity.cardsSchema) {
          val cardEntity = interactor.fetchCard(entry.value)
          if (cardEntity != null) {
            map[entry.key] = cardEntity.imageResource
          }
        }

        withContext(Dispatchers.Main) {
          showSchemaDetail(this@SchemaPresenter, schemaEntity, HashMap<String, Any>(map))
        }
        return@launch
      }

      // Reads the saved state again after the first check.
      val savedEntity = interactor.observeSchemaState(id)
      val cardSchemas = HashMap<String, String>()
      val selectedCards = ArrayList<CardEntity>()
      val list = ArrayList<String>()
      val mutableCards = interactor.fetchMutableCards()
      val rw = CardsParser.RdwToCro()
      val localCards = interactor.fetchSchemas()

      localCards?.forEach { card ->
        if (card.arcanaType == App.getInstance().resources.getString(R.string.label_minor_arcana)) {
          list.add(card.cardId)
        }
      }

      // A missing saved state ends the coroutine without any view update.
      if (savedEntity.id.isBlank()) {
        return@launch
      }

      for (entry in savedEntity.cardsSchema) {
        val cardEntity = interactor.fetchCard(entry.value)
        if (cardEntity != null) {
          cardSchemas[entry.key] = cardEntity.imageResource
        }
      }

      // Not every position of the schema has a card yet
      if (cardSchemas.size != savedEntity.viewSize) {
        // For example, with viewSize 5 and only 3 cards resolved, the partial detail is shown and
        // the selected-card list is not built.
        withContext(Dispatchers.Main) {
          showSavedSchemaDetail(this@SchemaPresenter, savedEntity, savedEntity, HashMap<String, Any>(cardSchemas))
        }
        return@launch
      }

      withContext(Dispatchers.Main) {
        // Stubs the full layout before the selected cards are collected, so it is on screen before
        // showSavedSchemaList runs.
        stubSavedLayout(this@SchemaPresenter, savedEntity)
      }

      val cardsSchema = savedEntity.cardsSchema
      if (pendingItems.isNotEmpty()) {
        // Only "day_analysis_spread" takes the branch that merges descriptions from the daily
        // mutable cards.
        if (schemaName != "day_analysis_spread") {
          // Cards are added in pendingItems order, not in map order.
          for (key in pendingItems) {
            for (entry in cardsSchema) {
              if (key == entry.key) {
                val cardEntity = interactor.fetchCard(entry.value)
                if (cardEntity != null) {
                  selectedCards.add(cardEntity)
                }
              }
            }
          }
        } else {
          for (key in pendingItems) {
            for (entry in cardsSchema) {
              if (key == entry.key) {
                var cardId = entry.value
                // Fetches by the original id but matches on the converted one. For example,
                // "card_rdw_03_cups" is compared as "card_cro_03_cups".
                val cardEntity = interactor.fetchCard(cardId)
                cardId = rw.convert(cardId)
                // Each mutable card of category DailyCardVirtualSpreadType with that id adds one
                // copy. If fetchCard returned null, nothing is added.
                mutableCards?.forEach { mutableCard ->
                  if (mutableCard.category == "DailyCardVirtualSpreadType" &&
                    cardId == mutableCard.cardId &&
                    cardEntity != null
                  ) {
                    // Same card, with the daily description taking precedence when present
                    selectedCards.add(cardEntity.copy(description = mutableCard.description ?: cardEntity.description))
                  }
                }
              }
            }
          }
        }
      }

      // readDescription must be non-null here, or the !! throws. Split keeps empty pieces: "A. B."
      // becomes ["A", " B", ""].
      val descriptionParts = savedEntity.readDescription!!.split(".").toMutableList()

      withContext(Dispatchers.Main) {
        showSavedSchemaList(this@SchemaPresenter, savedEntity, HashMap<String, Any>(cardSchemas), selectedCards, ArrayList<Any>(descriptionParts))
      }
    }
  }

  // Shows the layout stored on the schema together with its name.
  fun getSchema(schemaId: String) {
    launch {
      val schema = interactor.getSchema(schemaId)
      withContext(Dispatchers.Main) {
        viewState.stubLayout(schema.layoutNameResource)
        viewState.showTitle(schema.name)
      }
    }
  }

  // Same as getSchema, except the caller chooses the layout instead of the stored one.
  fun refreshSchema(schemaId: String, layoutNameResource: String) {
    launch {
      val schema = interactor.getSchema(schemaId)
      withContext(Dispatchers.Main) {
        viewState.stubLayout(layoutNameResource)
        viewState.showTitle(schema.name)
      }
    }
  }

  fun cleanSchema(schemaId: String, layoutNameResource: String) {
    // runBlocking holds the calling thread until the update finishes, so the reset is stored by
    // the time the method returns.
    runBlocking {
      val fieldWithIndex = HashMap<String, String>()
      val schema = interactor.getSchema(schemaId)
      val savedSchema = interactor.getSavedSchema(schemaId)
      // Resets only when both the schema and its saved state exist. It empties cardsSchema and
      // takes viewSize from the schema, not from the saved copy.
      if (savedSchema.id.isNotBlank() && schema.id.isNotBlank()) {
        // Resets the filled fields and the layout of the saved schema
        val cleanedSchema = SavedSchemaEntity(
          savedSchema.id,
          savedSchema.schemaId,
          savedSchema.deckId,
          layoutNameResource,
          savedSchema.name,
          fieldWithIndex,
          savedSchema.description,
          savedSchema.fillDescription,
          savedSchema.readDescription,
          savedSchema.imageResource,
          savedSchema.spreadType,
          savedSchema.category,
          schema.viewSize,
          (System.currentTimeMillis() / 1000).toInt()
        )
        interactor.updateSavedSchema(cleanedSchema)
      }
    }
  }

  fun saveSpread(spreadFieldId: Int, schemaId: String) {
    launch {
      val savedSchemaId = createSavedSchemaEntity(schemaId, spreadFieldId)
      // Only the first spread field records the new id.
      interactor.getSpreadFields()?.let { spreadFields ->
        (spreadFields[0].schemesId as MutableList<String>).add(savedSchemaId)
        interactor.updateSpreadField(spreadFields[0])
      }
    }
  }

  fun deleteSpread(spreadId: String) {
    launch {
      // Removes the id from the field's list before deleting the saved spread. The view refreshes
      // only when deleteSavedSpread returns a non-null result.
      interactor.getSpreadFields()?.let { spreadFields ->
        (spreadFields[0].schemesId as MutableList<String>).remove(spreadId)
        interactor.updateSpreadField(spreadFields[0])
        interactor.deleteSavedSpread(spreadFields[0].spreadFieldId, spreadId)?.let { deletedId ->
          withContext(Dispatchers.Main) {
            viewState.refreshFragment()
          }
        }
      }
    }
  }

  fun addToTheField(id: Int, schemaId: String) {
    launch {
      val savedSchemaId = createSavedSchemaEntity(schemaId, id)
      withContext(Dispatchers.Main) {
        // Navigates only after the copy has been saved, passing the new id on to the clients
        // screen.
        App.instance.cicerone.router
          .navigateTo(ClientsScreenFromSchema("Schema", savedSchemaId))
      }
    }
  }

  // Copies the saved schema under a new id bound to the given field; returns the new id
  private suspend fun createSavedSchemaEntity(schemaId: String, fieldId: Int): String {
    val savedSchema = interactor.getSavedSchema(schemaId)
    val savedSchemaId = UUID.randomUUID().toString()
    if (savedSchema.id.isNotBlank()) {
      // The third argument, which carries deckId in getSavedSchema, is set here to a one-element
      // list holding fieldId.
      val newSavedSchema = SavedSchemaEntity(
        savedSchemaId,
        savedSchema.schemaId,
        mutableListOf(fieldId),
        savedSchema.layoutNameResource,
        savedSchema.name,
        savedSchema.cardsSchema,
        savedSchema.description,
        savedSchema.fillDescription,
        savedSchema.readDescription,
        savedSchema.imageResource,
        savedSchema.spreadType,
        savedSchema.category,
        savedSchema.viewSize,
        (System.currentTimeMillis() / 1000).toInt()
      )
      interactor.saveSavedSchema(newSavedSchema)
    }
    // A fresh id is returned even when no saved schema existed and nothing was saved.
    return savedSchemaId
  }

  suspend fun saveSpread(
    spreadName: String,
    spreadImage: Int
  ) {
    // spreadName is passed as the schema id to copy, and spreadImage as the field id.
    val savedSchemaId = createSavedSchemaEntity(spreadName, spreadImage)

    interactor.observeSchemas()
      ?.also { schemas ->
        (schemas[0].schemesId as MutableList<String>).add(savedSchemaId)
        // The second also block runs whenever observeSchemas returned non-null, because also
        // passes the same list along.
        interactor.observeSchemaSpreadField(schemas[0])
      }?.also {
        withContext(Dispatchers.Main) {
          showSaveButtonText(this@SchemaPresenter, savedSchemaId)
        }
      }

    interactor.fetchSchemaById(savedSchemaId)?.also {
      withContext(Dispatchers.Main) {
        // Whatever fetchSchemaById returns is shown through showError as its toString() text.
        showSpreadMessage(it)
      }
    }
  }

  private fun showSpreadMessage(message: Any) = viewState.showError(message.toString())

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling the context cancels job, which stops any coroutine that is still running.
    coroutineContext.cancel()
  }
}
