/*
 * Loads alignments through the interactor on an IO coroutine, keeps the physical ones, and hands
 * them to the Moxy view on the main thread. prepareData refills the shared alignments list that
 * searchAlignments later filters by name; both lock that list while reading or writing it.
 * prepareData shows spreadQueue's map values, while a search shows matches from the list, which
 * starts empty before the first load.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.AlignmentEntity
import com.quarorio.cards.domain.interactors.AlignmentsInteractor
import com.quarorio.cards.presentation.views.AlignmentsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class AlignmentsPresenter(private val interactor: AlignmentsInteractor) :
    MvpPresenter<AlignmentsView>(), CoroutineScope {

    /**
     * Keyed by schemaId and never cleared here, so entries from earlier loads stay unless a later
     * load brings the same schemaId.
     */
    private val spreadQueue = SpreadQueue.Physical()
    /**
     * Physical alignments from the latest load, guarded by synchronized on itself in both methods.
     */
    private val alignments: ArrayList<AlignmentEntity> = ArrayList()

    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    fun prepareData(numberOfAlignments: Int) {
        launch {
            // Device language code, lowercased, for example "en".
            val locale = Locale.getDefault().language.lowercase()
            // Runs before fetchAlignmentById, which receives the count passed to prepareData.
            interactor.fetchAlignment(locale)
            val fetched = interactor.fetchAlignmentById(numberOfAlignments)
            // The clear, refill and map copy happen under one lock, so a concurrent search sees
            // either the old list or the full new one.
            val result = synchronized(alignments) {
                alignments.clear()
                // A null result leaves the list empty; only items whose spreadType is exactly
                // PHYSICAL are kept.
                fetched?.let { listOfAlignments ->
                    listOfAlignments.forEach { alignment ->
                        if (alignment.spreadType == "PHYSICAL")
                            alignments.add(alignment)
                    }
                }

                // Each kept item except day_analysis_spread goes into the map, so two items
                // sharing schemaId X leave only the later one.
                alignments.forEach { alignment ->
                    if (alignment.schemaId != "day_analysis_spread") {
                        if (spreadQueue.alignments.containsKey(alignment.schemaId)) {
                            spreadQueue.alignments.replace(alignment.schemaId, alignment)
                        } else {
                            spreadQueue.alignments[alignment.schemaId] = alignment
                        }
                    }
                }
                spreadQueue.alignments.values.toList()
            }

            // viewState is updated on the main thread.
            withContext(Dispatchers.Main) {
                viewState.addDataToRecyclerView(result)
            }
        }
    }

    fun searchAlignments(name: String) {
        val alignmentsSearchList = ArrayList<AlignmentEntity>()
        launch {
            withContext(Dispatchers.IO) {
                synchronized(alignments) {
                    // An empty query shows every alignment from the last load.
                    if (name.isEmpty() || name == "") {
                        alignmentsSearchList.clear()
                        alignmentsSearchList.addAll(alignments)
                    } else {
                        // Case-insensitive substring match, so the query "Cross" matches "Celtic
                        // cross".
                        alignments.forEach { alignmentEntity ->
                            if (alignmentEntity.name.lowercase(Locale.getDefault())
                                    .contains(name.lowercase(Locale.getDefault())))
                                alignmentsSearchList.add(alignmentEntity)
                        }
                    }
                }
            }

            withContext(Dispatchers.Main) {
                viewState.addDataToRecyclerView(alignmentsSearchList)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }

}
