/*
 * Maintains the local table of virtual spread categories and converts between its rows and
 * VirtualSpreadEntity. checkVirtualSpreadEntity builds the whole catalogue in code, taking titles
 * and descriptions from string resources and adding extra spread schemes when
 * accessManager.isRussia is true, then writes it to the table. The read methods return the stored
 * rows as domain objects. The row count read before any writes decides whether the table is
 * cleared and filled again.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.R
import com.quarorio.cards.core.ResourceManager
import com.quarorio.cards.core.managers.AccessManager
import com.quarorio.cards.data.database.VirtualSpreadsDatabase
import com.quarorio.cards.data.database.VirtualSpreadsDatabaseEntity
import com.quarorio.cards.domain.entities.VirtualSpreadEntity

class VirtualSpreadsProviderImpl(
    private val database: VirtualSpreadsDatabase,
    private val resourceManager: ResourceManager,
    private val accessManager: AccessManager
) : VirtualSpreadsProvider {

    /**
     * Copies the row with this id into a domain entity field by field, with the row's schemes
     * becoming the entity's scheme list; returns null when no row matches.
     */
    override suspend fun getVirtualSpreadsEntity(id: String): VirtualSpreadEntity? {
        return database.virtualSpreadDao().findById(id)?.let {
            VirtualSpreadEntity(
                it.id,
                it.name,
                it.imageResource,
                it.schemes,
                it.virtualSpreadType,
                it.virtualSpreadDescription,
                it.virtualSpreadIcon
            )
        }
    }

    /**
     * Never returns an empty list: a null result and an empty result from the DAO both give null,
     * so callers only need a null check.
     */
    override suspend fun getAllVirtualSpreadsEntities(): List<VirtualSpreadEntity>? {
        val listSpreadsDb = mutableListOf<VirtualSpreadEntity>()

        database.virtualSpreadDao().getAll()?.let { listDb ->
            if (listDb.isNotEmpty()) {
                // Rows keep the DAO's order, and each one is copied into a new domain entity.
                listDb.forEach {
                    listSpreadsDb.add(
                        VirtualSpreadEntity(
                            it.id,
                            it.name,
                            it.imageResource,
                            it.schemes,
                            it.virtualSpreadType,
                            it.virtualSpreadDescription,
                            it.virtualSpreadIcon
                        )
                    )
                }
                return listSpreadsDb
            }
        }
        return null
    }

    /**
     * Puts the domain entity's schemaList and other fields into a database row in constructor
     * order, then passes the row to the DAO insert.
     */
    suspend fun insertVirtualSpreadEntity(virtualSpread: VirtualSpreadEntity) {
        val virtualSpreadDatabaseEntity = VirtualSpreadsDatabaseEntity(
            virtualSpread.id,
            virtualSpread.name,
            virtualSpread.imageResource,
            virtualSpread.schemaList,
            virtualSpread.virtualSpreadType,
            virtualSpread.virtualSpreadDescription,
            virtualSpread.virtualSpreadIcon
        )
        database.virtualSpreadDao().insert(virtualSpreadDatabaseEntity)
    }

    override suspend fun checkVirtualSpreadEntity() {
        val listCachedSpreads = mutableListOf<VirtualSpreadEntity>()
        // Read before any insert below, so it shows the table as this call found it; the later
        // comparison uses this snapshot, not the rows written afterwards.
        val listSpreadsDb = getAllVirtualSpreadsEntities()

        val listVirtualSpreadEntity = mutableListOf<VirtualSpreadEntity>()
        val listDailyCardCasts = mutableListOf<String>()
        val listAdviceCardCasts = mutableListOf<String>()
        val listMoneyCardCasts = mutableListOf<String>()
        val listWorkCardCasts = mutableListOf<String>()

        // Read once, so every scheme list below is built for the same region.
        val isRussia = accessManager.isRussia

        // Base schemes present in every region: daily 1, advice 3, work 2, money 1.
        listDailyCardCasts.add("dailycard_spread")
        listAdviceCardCasts.add("onecard_spread")
        listAdviceCardCasts.add("threecards_spread")
        listWorkCardCasts.add("onecard_spread")
        listWorkCardCasts.add("threecards_spread")
        listAdviceCardCasts.add("personal_portrait_virt_spread")
        listMoneyCardCasts.add("taromoneycard_spread")

        // Adds the region-specific schemes, which brings the lists to daily 2, advice 8, work 4
        // and money 3.
        if (isRussia) {
            listDailyCardCasts.add("daily_reading_spread")
            listAdviceCardCasts.add("man_lover_spread")
            listAdviceCardCasts.add("women_lover_spread")
            listAdviceCardCasts.add("love_relationship_spread")
            listAdviceCardCasts.add("pol_spread")
            listAdviceCardCasts.add("loneliness_tarot_spread")
            listMoneyCardCasts.add("purchase_spread")
            listMoneyCardCasts.add("financial_situation_spread")
            listWorkCardCasts.add("career_tarot_spread")
            listWorkCardCasts.add("colleague_tarot_spread")
        }

        // The catalogue holds 11 entries in all. Each passes id, title, image name, scheme list,
        // type name, description and icon name in that order, and some entries have a null icon.
        listVirtualSpreadEntity.add(
            VirtualSpreadEntity(
                "daycard",
                resourceManager.getString(R.string.daily_card_title),
                "day_map_icon",
                listDailyCardCasts,
                "DailyCardVirtualSpreadType",
                resourceManager.getString(R.string.daily_card_description),
                "ic_daily"
            )
        )

        // The AI entry uses the same name for its image and its icon.
        listVirtualSpreadEntity.add(
            VirtualSpreadEntity(
                "ai",
                resourceManager.getString(R.string.category_title_ich_chat),
                "ic_ai",
                listOf("fragment_ai"),
                "AIType",
                resourceManager.getString(R.string.template_name_ai),
                "ic_ai"
            )
        )
        listVirtualSpreadEntity.add(
            VirtualSpreadEntity(
                "advice",
                resourceManager.getString(R.string.cast_virtual_spread_card_advice_title),
                "advice_spread_icon",
                listOf("advicecard_spread"),
                "CardAdviceVirtualSpreadType",
                resourceManager.getString(R.string.cast_virtual_spread_card_advice_description),
                null
            )
        )

        listVirtualSpreadEntity.add(
            VirtualSpreadEntity(
                "affirmation",
                resourceManager.getString(R.string.affirmation_title),
                "affirmation_spread_icon",
                listOf("affirmationcard_spread"),
                "CardAffirmationVirtualSpreadType",
                resourceManager.getString(R.string.affirmation_description),
                null
            )
        )
        listVirtualSpreadEntity.add(
            VirtualSpreadEntity(
                "fortune",
                resourceManager.getString(R.string.fortune_title),
                "fortunespread",
                listOf("fragment_fortune"),
                "FortuneCardVirtualSpreadType",
                resourceManager.getString(R.string.fortune_description),
                null
            )
        )
        // The love category reuses listAdviceCardCasts, so it gets the advice schemes, including
        // any added for Russia; the advice category itself has one fixed scheme.
        listVirtualSpreadEntity.add(
            VirtualSpreadEntity(
                "lovetarot",
                resourceManager.getString(R.string.love_tarot_title),
                "lovetarot_icon",
                listAdviceCardCasts,
                "RelationshipVirtualSpreadType",
                resourceManager.getString(R.string.love_tarot_description),
                "ic_love"
            )
        )
        // Work and health start with the same two schemes, but only the work list grows when
        // isRussia is true.
        listVirtualSpreadEntity.add(
            VirtualSpreadEntity(
                "jobtarot",
                resourceManager.getString(R.string.work_tarot_title),
                "worktarot_icons",
                listWorkCardCasts,
                "JobVirtualSpreadType",
                resourceManager.getString(R.string.work_tarot_description),
                "ic_work"
            )
        )

        listVirtualSpreadEntity.add(
            VirtualSpreadEntity(
                "healthtarot",
                resourceManager.getString(R.string.the_health_tarot_title),
                "healthtarot_icon",
                listOf("onecard_spread", "threecards_spread"),
                "HealthVirtualSpreadType",
                resourceManager.getString(R.string.the_health_tarot_description),
                "ic_health"
            )
        )
        listVirtualSpreadEntity.add(
            VirtualSpreadEntity(
                "taromoney",
                resourceManager.getString(R.string.money_tarot_title),
                "money_spread_icon",
                listMoneyCardCasts,
                "TaroMoneyVirtualSpreadType",
                resourceManager.getString(R.string.template_name_money),
                "ic_money"
            )
        )
        listVirtualSpreadEntity.add(
            VirtualSpreadEntity(
                "yesorno",
                resourceManager.getString(R.string.yesOrNoTitle),
                "yes_or_no_icon",
                listOf("yesorno_spread"),
                "YesOrNoVirtualSpreadType",
                resourceManager.getString(R.string.yesOrNoDescription),
                null
            )
        )
        listVirtualSpreadEntity.add(
            VirtualSpreadEntity(
                "newyearfuture",
                resourceManager.getString(R.string.spread_new_year_future),
                "new_year_icon",
                listOf("new_year_future_spread"),
                "newYearFutureVirtualCategory",
                resourceManager.getString(R.string.spread_new_year_future_description),
                null
            )
        )

        // Writes the whole catalogue before the cache check, so the table is filled even when the
        // check decides no rebuild is needed.
        listVirtualSpreadEntity.forEach {
            insertVirtualSpreadEntity(it)
        }

        // Состав шаблонов в кэше отличается от текущего - перезаписываем кэш
        if (listSpreadsDb.isNullOrEmpty() || listSpreadsDb.size != listVirtualSpreadEntity.size) {
            // Every cached row is deleted, so entries the catalogue no longer has go, before the
            // entries are inserted a second time.
            database.virtualSpreadDao().getAll()?.forEach {
                // Rows are fetched from the DAO again here, so the catalogue entries just inserted
                // are deleted as well before the insert below.
                database.virtualSpreadDao().delete(it)
            }

            // Example: with 10 cached rows against 11 entries, the table is emptied and all 11
            // entries are written.
            listVirtualSpreadEntity.forEach {
                insertVirtualSpreadEntity(it)
            }

            return
        } else {
            // When the cached count equals 11, the rows are only copied into a local list. Only
            // the count is compared, so rows that differ in content but not in number lead here.
            listSpreadsDb.forEach {
                listCachedSpreads.add(it)
            }
        }
    }

}
