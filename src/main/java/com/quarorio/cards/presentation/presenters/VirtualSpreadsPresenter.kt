/*
 * Loads the virtual spread list for the view and opens the screen for a spread the user picks. All
 * work runs in this presenter's own coroutine scope on the IO dispatcher, and every view-state or
 * navigation call switches to Main first. onDestroy cancels that scope, so loads and navigation
 * still in flight stop. getVirtualSpreads awaits observeVirtualSpread, reads the spreads, gives
 * the "daycard" entry the image of a fetched card and posts the result. chooseVirtualSpread looks
 * the spread up by id and picks a destination from that id.
 */
package com.quarorio.cards.presentation.presenters

import android.os.Bundle
import app.device.ServiceHolder
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.core.VirtualSchemaScreen
import com.quarorio.cards.core.VirtualSpreadEntityScreen
import com.quarorio.cards.domain.entities.VirtualSpreadEntity
import com.quarorio.cards.domain.interactors.VirtualSpreadsInteractor
import com.quarorio.cards.presentation.fragments.AffirmationFragment
import com.quarorio.cards.presentation.fragments.KarmaFragment
import com.quarorio.cards.presentation.views.VirtualSpreadsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class VirtualSpreadsPresenter(val interactor: VirtualSpreadsInteractor) :
    MvpPresenter<VirtualSpreadsView>(), CoroutineScope {

    /**
     * Every launch runs on IO by default, and the single Job is the parent of each launched
     * coroutine, so cancelling this context stops them all.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + Job()

    fun getVirtualSpreads() {
        launch {
            withContext(Dispatchers.Main) {
                viewState.showProgressBar(true)
            }
            // The progress bar stays visible only while this call runs. The device language is
            // passed lowercased, for example "en".
            interactor.observeVirtualSpread(Locale.getDefault().language.lowercase())
            withContext(Dispatchers.Main) {
                viewState.showProgressBar(false)
            }
            val allSpreads = interactor.clearVirtualSpreads()

            val newVirtualSpreadEntities = ArrayList<VirtualSpreadEntity>()

            // When fetchVirtualSpreads returns null, the list from clearVirtualSpreads is posted
            // without the daycard image swap. A null or empty list posts a new empty list instead,
            // and the coroutine ends here.
            val vsP = interactor.fetchVirtualSpreads() ?: run {
                withContext(Dispatchers.Main) {
                    if (allSpreads != null && allSpreads.isNotEmpty()) {
                        viewState.addDataToRecyclerView(allSpreads)
                    } else {
                        viewState.addDataToRecyclerView(ArrayList<Any>())
                    }
                }
                return@launch
            }
            allSpreads?.forEach { vs ->
                // The day card spread takes the card's image when the card has one
                if (vs.id == "daycard") {
                    // If fetchCard returns null, or the card has no imageResource, the original
                    // entry is kept unchanged on the next step.
                    val na = interactor.fetchCard(vsP)?.let {
                        VirtualSpreadEntity(
                            vs.id,
                            vs.name,
                            it.imageResource ?: vs.imageResource,
                            vs.schemaList,
                            vs.virtualSpreadType,
                            vs.virtualSpreadDescription,
                            vs.virtualSpreadIcon,
                        )
                    }
                    newVirtualSpreadEntities.add(na ?: vs)
                } else {
                    newVirtualSpreadEntities.add(vs)
                }
            }

            withContext(Dispatchers.Main) {
                // The rebuilt list has the same order and size as allSpreads, because every entry
                // is added once, either replaced or as is.
                if (allSpreads != null && allSpreads.isNotEmpty()) {
                    viewState.addDataToRecyclerView(newVirtualSpreadEntities)
                } else {
                    viewState.addDataToRecyclerView(ArrayList<Any>())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after super.onDestroy stops coroutines still waiting on the interactor, so
        // they never reach the view or navigation afterwards.
        coroutineContext.cancel()
    }

    fun chooseVirtualSpread(position: Int, screenNavigate: String, spreadId: String) {
        launch {
            // An id the interactor cannot resolve ends the coroutine without any navigation.
            val virtualSpreadFull = interactor.getVirtualSpreadById(spreadId) ?: return@launch
            // Three ids go to a scheme screen. "karma" and "affirmation" open fragments with an
            // empty Bundle, and "fortune" and "ai" use factory screens. Any other id opens
            // VirtualSpreadEntityScreen with the caller's screenNavigate, id, type and position.
            when (virtualSpreadFull.id) {
                "advice", "yesorno", "newyearfuture" ->
                    mutableUniqueSpreadNavigate(virtualSpreadFull, position, screenNavigate)

                "karma" -> {
                    withContext(Dispatchers.Main) {
                        (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(Screens(KarmaFragment().apply {
                            arguments = Bundle()
                        }))
                    }
                }
                "affirmation" -> {
                    withContext(Dispatchers.Main) {
                        (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(Screens(AffirmationFragment().apply {
                            arguments = Bundle()
                        }))
                    }
                }
                "fortune" -> {
                    withContext(Dispatchers.Main) {
                        (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(Screens.createFortuneScreen())
                    }
                }
                "ai" -> {
                    withContext(Dispatchers.Main) {
                        (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(Screens.createAiScreen())
                    }
                }
                else ->
                    withContext(Dispatchers.Main) {
                        (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                            VirtualSpreadEntityScreen(
                                screenNavigate,
                                spreadId,
                                virtualSpreadFull.virtualSpreadType,
                                position
                            )
                        )
                    }
            }
        }
    }

    private suspend fun mutableUniqueSpreadNavigate(
        virtualSpreadFull: VirtualSpreadEntity,
        position: Int,
        ids: String
    ) {
        // Requires a non-empty schemaList. An empty one throws IndexOutOfBoundsException inside
        // the launched coroutine.
        val startScheme = virtualSpreadFull.schemaList[0]
        val virtualSpread = interactor.fetchVirtualSpread(startScheme)
        // The double negation means navigation continues only when the fetched id has a
        // non-whitespace character. A blank id returns silently.
        if (!virtualSpread.id.isNotBlank()) return
        // The caller's screenNavigate value arrives here as ids and is passed on to
        // VirtualSchemaScreen unchanged.
        withContext(Dispatchers.Main) {
            (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(
                VirtualSchemaScreen(
                    virtualSpread.id,
                    position,
                    virtualSpread.layoutNameResource,
                    ids,
                    virtualSpreadFull.virtualSpreadType,
                )
            )
        }
    }
}
