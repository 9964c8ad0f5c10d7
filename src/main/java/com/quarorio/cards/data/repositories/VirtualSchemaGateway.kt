/*
 * Implements VirtualSchemaRepository mostly by passing each call straight to one of its eight
 * injected providers and managers, keeping no state of its own. Schemas come from SchemaProvider,
 * saved schemas from SavedSchemaProvider, cards from CardsProvider and spread fields from
 * SpreadFieldsProvider. Only the daily card selection and the result counter do their own work,
 * both through the SharedPreferences held by limitManager. createVirtualSchema and
 * renameVirtualSchema run two steps in a fixed order and return the second step's result.
 */
package com.quarorio.cards.data.repositories

import android.content.SharedPreferences
import com.quarorio.cards.core.managers.LimitManager
import com.quarorio.cards.data.providers.CardsProvider
import com.quarorio.cards.data.providers.CheckingContentProvider
import com.quarorio.cards.data.providers.MutableCardsProvider
import com.quarorio.cards.data.providers.SavedProvider
import com.quarorio.cards.data.providers.SavedSchemaProvider
import com.quarorio.cards.data.providers.SchemaProvider
import com.quarorio.cards.data.providers.SpreadFieldsProvider
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.domain.repositories.VirtualSchemaRepository
import java.util.Calendar

class VirtualSchemaGateway(
    val schemaProvider: SchemaProvider,
    val cardsProvider: CardsProvider,
    val savedSchemaProvider: SavedSchemaProvider,
    val spreadFieldsProvider: SpreadFieldsProvider,
    val mutableCardsProvider: MutableCardsProvider,
    val limitManager: LimitManager,
    val savedProvider: SavedProvider,
    val checkingContentProvider: CheckingContentProvider,
) : VirtualSchemaRepository {
    override suspend fun fetchVirtualSchema(id: String) =
        this.schemaProvider.getSchemaById(id)

    override suspend fun observeVirtualSchemaBySpreadField(spreadFieldEntity: SpreadFieldEntity) {
        this.spreadFieldsProvider.insertSpreadField(spreadFieldEntity)
    }

    /**
     * The client id passed is the fixed string "userId", not a value taken from an argument or
     * cache.
     */
    override suspend fun observeVirtualSchemas() =
        this.spreadFieldsProvider.getSpreadFieldsEntityByClientId("userId")

    override suspend fun fetchSavedSchema(id: String) =
        this.savedSchemaProvider.getSchema(id)

    /**
     * checkDescriptions completes before fetchCards starts; run yields its last expression, so the
     * caller gets the cards, and id reaches only the check.
     */
    override suspend fun createVirtualSchema(id: String) = run {
        this.checkingContentProvider.checkDescriptions(id)
        this.cardsProvider.fetchCards()
    }

    override suspend fun saveVirtualSchema(savedSchemaEntity: SavedSchemaEntity) {
        this.savedSchemaProvider.saveSchema(savedSchemaEntity)
    }

    /**
     * Passes null as the second argument of addSavedSpreads and returns whatever that call yields.
     */
    override suspend fun fetchVirtualSchemaByName(name: String) =
        this.savedProvider.addSavedSpreads(name, null)

    override fun getVirtualSchemaKey(): String? {
        return this.limitManager.getDailyCardImage()
    }

    override fun selectVirtualSchema(cardId: String) {
        // Stores the chosen card id and a time 16 hours ahead in limitManager's preferences; apply
        // writes them in the background without waiting.
        val editor = this.limitManager.prefs.edit()
        val instance = Calendar.getInstance()
        // Calendar.HOUR adds 16 hours to now, so a selection at 20:00 stores 12:00 the next day,
        // as epoch milliseconds.
        instance.add(Calendar.HOUR, 16)
        editor.putLong("user_daily_card_time", instance.timeInMillis)
        editor.putString("user_daily_card_image", cardId)
        editor.apply()
    }

    override suspend fun clearVirtualSchemas() =
        this.mutableCardsProvider.getAllMutableCards()

    override suspend fun fetchVirtualSchemaById(id: Int) =
        this.cardsProvider.fetchCardsByDeckId(id)

    // Counts shown results and reports true on every tenth one.
    override fun isVirtualSchemaEnabled(): Boolean {
        val preferences: SharedPreferences = this.limitManager.prefs
        val editor = preferences.edit()
        // A missing key counts as 0, so the first call stores 1; calls 10, 20 and 30 return true
        // and the rest return false.
        val count = preferences.getInt("virtual_spread_result_count", 0) + 1
        editor.putInt("virtual_spread_result_count", count)
        editor.apply()
        return count % 10 == 0
    }

    override suspend fun fetchVirtualSchemaList() =
        this.limitManager.fetchActualCardCover()

    override suspend fun updateVirtualSchema(entity: SavedSchemaEntity) {
        this.savedSchemaProvider.updateSchema(entity)
    }

    override suspend fun renameVirtualSchema(savedId: String, schemaId: String) = run {
        // The schema is deleted before the saved field is pointed at the same schemaId. The result
        // is that of deleteSavedSpread.
        this.savedSchemaProvider.deleteSchema(schemaId)
        this.savedProvider.deleteSavedSpread(savedId, schemaId)
    }

    override suspend fun fetchCard(cardId: String) =
        this.cardsProvider.fetchCard(cardId)
}
