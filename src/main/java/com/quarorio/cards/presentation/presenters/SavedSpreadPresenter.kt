/*
 * Loads saved spreads through the interactor on the IO dispatcher and switches to the main thread
 * for every view update and screen navigation. One coroutine context backs all launches and is
 * cancelled in onDestroy. Deleting a spread rebuilds the list from the stored ids, in the same
 * reversed order that init produces.
 */
package com.quarorio.cards.presentation.presenters

import app.device.ServiceHolder
import com.quarorio.cards.core.App
import com.quarorio.cards.core.SchemaScreen
import com.quarorio.cards.core.VirtualSchemaScreen
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.interactors.SavedSpreadInteractor
import com.quarorio.cards.presentation.views.SavedSpreadView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class SavedSpreadPresenter(private val interactor: SavedSpreadInteractor) :
  MvpPresenter<SavedSpreadView>(), CoroutineScope {

  /**
   * SupervisorJob keeps one failed launch from cancelling the others, and IO keeps interactor
   * calls off the main thread.
   */
  private val context: CoroutineContext = Dispatchers.IO + SupervisorJob()
  override val coroutineContext: CoroutineContext
    get() = context

  fun chooseSpread(schemaId: String, screenNavigate: String) {
    launch {
      interactor.observeSavedSpread(schemaId)?.let {
        withContext(Dispatchers.Main) {
          // Only "PHYSICAL" and "VIRTUAL" open a screen; any other type does nothing. Both screens
          // get the first deck id.
          if (it.spreadType == "PHYSICAL") {
            (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
              SchemaScreen(
                it.id,
                it.deckId[0],
                it.layoutNameResource,
                screenNavigate
              )
            )
          } else if (it.spreadType == "VIRTUAL") {
            // A virtual spread with a null category opens no screen.
            it.category?.let { category ->
              (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                VirtualSchemaScreen(
                  it.id,
                  it.deckId[0],
                  it.layoutNameResource,
                  screenNavigate,
                  category
                )
              )
            }
          }
        }
      }
    }
  }

  fun deleteSpread(schemaId: String) {
    launch {
      val spreads = mutableListOf<SavedSchemaEntity>()
      // Only the first container is used; if there is none, the coroutine ends without touching
      // the view.
      val savedSpreadContainer = interactor.observeSavedSpreads()?.get(0) ?: return@launch

      (savedSpreadContainer.schemesId as MutableList).remove(schemaId)
      // The container is saved before the list is rebuilt, so the rebuilt list leaves out the
      // deleted id.
      interactor.saveSpread(savedSpreadContainer)

      for (spreadId in savedSpreadContainer.schemesId) {
        interactor.observeSavedSpread(spreadId)?.let { spreads.add(it) }
      }

      // A non-null result is shown as an error, but the list is still refreshed.
      interactor.deleteSavedSpread(schemaId)?.let {
        withContext(Dispatchers.Main) { viewState.showError(it) }
      }
      // Reversal shows the newest ids first, e.g. ids [a, b, c] display as c, b, a.
      spreads.reverse()
      withContext(Dispatchers.Main) { viewState.addDataToRecyclerView(spreads) }
    }
  }

  fun init() {
    launch {
      val spreads = mutableListOf<SavedSchemaEntity>()
      // Ids whose spread lookup returns null are skipped.
      interactor.observeSavedSpreads()?.get(0)?.schemesId?.forEach {
        interactor.observeSavedSpread(it)?.let { savedSpread -> spreads.add(savedSpread) }
      }
      spreads.reverse()
      withContext(Dispatchers.Main) {
        viewState.showProgressBar(false)
        viewState.addDataToRecyclerView(spreads)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling here stops loads that are still pending once the presenter is destroyed.
    coroutineContext.cancel()
  }
}
