package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.core.App
import com.quarorio.cards.core.ClientsScreenFromSchema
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

/**
 * Runs its own coroutines on the IO dispatcher; every view call switches to Main first.
 */
class SchemaPresenter(private val interactor: SchemaInteractor) :
  MvpPresenter<SchemaView>(), CoroutineScope {
  private val pendingItems = arrayListOf<Int>()
  private val job = Job()

  /**
   * All launches share this job, so cancelling it in onDestroy stops every pending load and save.
   */
  override val coroutineContext: CoroutineContext = Dispatchers.IO + job

  fun getSavedSchema(schemaId: String, layoutNameResource: String) {
    launch {
      val schema = interactor.getSchema(schemaId)
      val savedSchema = interactor.getSavedSchema(schemaId)
      // A blank id means no saved copy exists, so the bare schema is shown with an empty field
      // map.
      if (savedSchema.id.isBlank()) {
        val fieldWithIndex = HashMap<String, Any>()
        withContext(Dispatchers.Main) {
          updateSavedSchemaView(this@SchemaPresenter, schema, fieldWithIndex)
        }
      } else {
        withContext(Dispatchers.Main) {
          stubSavedLayout(this@SchemaPresenter, savedSchema)
        }
      }
    }
  }

  fun getSchema(schemaId: String) {
    launch {
      val schema = interactor.getSchema(schemaId)
      withContext(Dispatchers.Main) {
        viewState.stubLayout(schema.layoutNameResource)
        viewState.showTitle(schema.name)
      }
    }
  }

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
    // Blocks the caller until the update is written, so the cleared state is stored when this
    // returns.
    runBlocking {
      val fieldWithIndex = HashMap<String, Any>()
      val schema = interactor.getSchema(schemaId)
      val savedSchema = interactor.getSavedSchema(schemaId)
      // Writes only when both the saved copy and its schema exist; otherwise nothing changes.
      if (savedSchema.id.isNotBlank() && schema.id.isNotBlank()) {
        // Resets the filled fields and the layout of the saved schema
        val cleanedSchema = SavedSchemaEntity(
          savedSchema.id,
          savedSchema.schemaId,
          savedSchema.fieldIds,
          layoutNameResource,
          savedSchema.name,
          fieldWithIndex,
          savedSchema.description,
          savedSchema.fillDescription,
          savedSchema.readDescription,
          savedSchema.question,
          savedSchema.interpretation,
          savedSchema.comment,
          schema.cardsCount,
          (System.currentTimeMillis() / 1000).toInt()
        )
        interactor.updateSavedSchema(cleanedSchema)
      }
    }
  }

  fun saveSpread(spreadFieldId: Int, schemaId: String) {
    launch {
      // The copy is written before its id is added to the first spread field; a null field list
      // records nothing.
      val savedSchemaId = createSavedSchemaEntity(schemaId, spreadFieldId)
      interactor.getSpreadFields()?.let { spreadFields ->
        spreadFields[0].spreads.add(savedSchemaId)
        interactor.updateSpreadField(spreadFields[0])
      }
    }
  }

  fun deleteSpread(spreadId: String) {
    launch {
      interactor.getSpreadFields()?.let { spreadFields ->
        spreadFields[0].spreads.remove(spreadId)
        interactor.updateSpreadField(spreadFields[0])
        interactor.deleteSavedSpread(spreadFields[0].id, spreadId)?.let { deletedId ->
          withContext(Dispatchers.Main) {
            viewState.onSpreadDeleted(deletedId)
          }
        }
      }
    }
  }

  fun addToTheField(id: Int, schemaId: String) {
    launch {
      val savedSchemaId = createSavedSchemaEntity(schemaId, id)
      withContext(Dispatchers.Main) {
        App.instance.navigation.router
          .showScreen(ClientsScreenFromSchema("Schema", savedSchemaId))
      }
    }
  }

  // Copies the saved schema under a new id bound to the given field; returns the new id
  private suspend fun createSavedSchemaEntity(schemaId: String, fieldId: Int): String {
    val savedSchema = interactor.getSavedSchema(schemaId)
    // A random UUID keeps each copy's id apart from its source and from other copies.
    val savedSchemaId = UUID.randomUUID().toString()
    if (savedSchema.id.isNotBlank()) {
      val newSavedSchema = SavedSchemaEntity(
        savedSchemaId,
        savedSchema.schemaId,
        mutableListOf(fieldId),
        savedSchema.layoutNameResource,
        savedSchema.name,
        savedSchema.fieldWithIndex,
        savedSchema.description,
        savedSchema.fillDescription,
        savedSchema.readDescription,
        savedSchema.question,
        savedSchema.interpretation,
        savedSchema.comment,
        savedSchema.cardsCount,
        (System.currentTimeMillis() / 1000).toInt()
      )
      interactor.saveSavedSchema(newSavedSchema)
    }
    // The new id is returned even when no saved schema existed to copy.
    return savedSchemaId
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancels the shared job so no coroutine reaches the view after destroy.
    coroutineContext.cancel()
  }
}
