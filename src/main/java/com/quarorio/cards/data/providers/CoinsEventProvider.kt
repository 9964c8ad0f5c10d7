/*
 * Keeps a local database of coins events in sync with the server and returns the stored rows as
 * domain objects. Each call fetches the server list, stores every entry with a non-blank
 * description, and deletes the whole local table if it holds an id the server no longer sends. If
 * the local list ends up empty, it resets the saved version to 0, fetches from the server again,
 * and returns whatever the database then holds.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.database.CoinsEventDatabase
import com.quarorio.cards.data.database.CoinsEventDatabaseEntity
import com.quarorio.cards.data.retrofit.InternalService
import com.quarorio.cards.domain.entities.CoinsEvent
import java.util.Locale

interface CoinsEventProvider {
    suspend fun fetchAllCoinsEvent(): List<CoinsEvent>

    class Base(
        private val internalService: InternalService,
        private val database: CoinsEventDatabase,
        private val versionManager: VersionManager
    ) : CoinsEventProvider {

        override suspend fun fetchAllCoinsEvent(): List<CoinsEvent>{
            val db = database.coinsEventDao()
            val cloudList = internalService.fetchCoinsEvents()
            // Ids are normalised by replacing hyphens with underscores so they match stored keys;
            // for example, server id "a-1" becomes "a_1". Entries with a blank description get no
            // id here.
            val validIds = cloudList.filter {
                !it.actionDescription.isBlank()
            }.map { it.eventId.replace("-", "_") }

            // An empty or all-blank server response skips both the insert and the purge, so the
            // existing cache is kept as it is.
            if (validIds.isNotEmpty()) {
                cloudList.forEach {
                    if(!it.actionDescription.isBlank()) {
                        db.insertCoinsEvent(
                            CoinsEventDatabaseEntity(
                                eventId = it.eventId.replace("-", "_"),
                                price = it.price,
                                action = it.action,
                                actionDescription = it.actionDescription,
                                explanation = it.explanation)
                        )
                    }
                }
            }

            val localList = db.getAllCoinsEvents().toMutableList()
            if (validIds.isNotEmpty()) {
                var shouldClearAll = false
                // Any local entry missing from the server response invalidates the whole local cache
                localList.forEach {
                    // For example, if the server sends only "a-1" and the database holds "a_1" and
                    // "b_2", then "b_2" is missing. Every local row, including "a_1", is deleted,
                    // and the flag is set.
                    if (!validIds.contains(it.eventId)) {
                        localList.forEach { coinsEvent ->
                            db.deleteCoinsEvent(coinsEvent.eventId)
                        }
                        shouldClearAll = true
                    }
                }
                // Clearing the in-memory list sends control into the refetch branch below.
                if (shouldClearAll) localList.clear()
            }

            return if (localList.isNotEmpty()) {
                // Rows with a blank description are dropped from the result and deleted from the
                // database.
                val toDeleteList = localList.filter {
                    // The filter predicate also deletes each blank row from the database as it
                    // goes, so filtering and deletion happen in one pass.
                    if (it.actionDescription.isBlank()) {
                        db.deleteCoinsEvent(it.eventId)
                        true
                    } else false
                }

                localList.removeAll(toDeleteList)
                localList.map {
                    return@map CoinsEvent(
                        eventId = it.eventId,
                        price = it.price,
                        action = it.action,
                        actionDescription = it.actionDescription,
                        explanation = it.explanation
                    )
                }
            } else {
                // The version is saved under the lowercased default-locale language with version
                // 0, marking the cache as needing a refresh.
                val currentSessionLanguage = Locale.getDefault().language
                versionManager.saveVersion(
                    lang = currentSessionLanguage.lowercase(),
                    version = 0,
                    languageTag = "coins_event_language_version",
                    versionTag = "coins_event_version"
                )

                // This is a second network request. Its results are stored with the same
                // blank-description filter and id normalisation used above.
                internalService.fetchCoinsEvents().forEach {
                    if(!it.actionDescription.isBlank()) {
                        db.insertCoinsEvent(
                            CoinsEventDatabaseEntity(
                                eventId = it.eventId.replace("-", "_"),
                                price = it.price,
                                action = it.action,
                                actionDescription = it.actionDescription,
                                explanation = it.explanation)
                        )
                    }
                }
                // The result is read back from the database rather than the response, so it can be
                // empty if nothing valid was stored.
                db.getAllCoinsEvents().map {
                    return@map CoinsEvent(
                        eventId = it.eventId,
                        price = it.price,
                        action = it.action,
                        actionDescription = it.actionDescription,
                        explanation = it.explanation
                    )
                }
            }
        }
    }
}
