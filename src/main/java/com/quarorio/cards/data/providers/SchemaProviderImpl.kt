/*
 * Supplies spread schemes from a local database and keeps the stored rows in step with a list of
 * built-in schemes defined in code. getAllSavedSchemes builds that list on every call, taking
 * names from string resources, and compares it with the stored rows only by count. Equal counts
 * return the stored rows. Any other count deletes every stored row, writes each built-in through
 * saveSchema and reads again by calling itself. getSchemaById reads one row and saveSchema writes
 * one, and all three methods copy the same thirteen fields one to one between SchemaEntity and
 * SchemaDatabaseEntity.
 */
package com.quarorio.cards.data.providers

import android.content.Context
import com.quarorio.cards.R
import com.quarorio.cards.data.database.SchemaDatabase
import com.quarorio.cards.data.database.SchemaDatabaseEntity
import com.quarorio.cards.domain.entities.SchemaEntity

/**
 * The database supplies the DAO used by all three methods. The context is used only for its
 * resources, which turn string ids into the names and the shared description of the built-ins.
 * Nothing is cached between calls, so each call to getAllSavedSchemes reads the database again and
 * rebuilds the whole built-in list.
 */
class SchemaProviderImpl(
    private val database: SchemaDatabase,
    private val context: Context
) : SchemaProvider {

    /**
     * Returns the stored schemes, first making sure the database holds exactly as many rows as the
     * built-in list. With 29 built-ins, a database holding 29 rows is returned as read. A database
     * holding 28 rows, 30 rows, no rows or null is cleared, refilled with the 29 built-ins and
     * read again. Because only the count is compared, editing a field of an existing built-in
     * entry does not reach a database that already has 29 rows, while adding or removing an entry
     * forces a full rewrite.
     */
    override suspend fun getAllSavedSchemes(): List<SchemaEntity> {
        // Read before the built-in list is made. The result may be null, and the check at the end
        // sends null down the rewrite path just as it does an empty list.
        val savedSchemes = database.schemaDao().getAll()
        // Resources are read on each call, so the names below follow the configuration active at
        // that moment. They reach the database only when a rewrite happens, and a matching stored
        // set keeps whatever names it was saved with.
        val resources = context.resources
        // Keeps the built-ins in the order they are added. On the matching path only its size is
        // used, and on the rewrite path its order is the order of the saveSchema calls. The
        // returned list always comes from getAll, in whatever order that gives.
        val allSetSchemes = mutableListOf<SchemaEntity>()
        // One localized string is the description for every built-in entry, so changing this
        // resource changes them all at the next rewrite.
        val emptyDescription = resources.getString(R.string.empty)

        // Each built-in starts with an empty cardsSchema map and the shared description. The ids
        // of all 29 entries are distinct, and getSchemaById finds a scheme by this id.
        allSetSchemes.add(
            SchemaEntity(
                id = "fundamental_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "fundamental_spread",
                name = resources.getString(R.string.fundamental_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "fundamental_spread",
                spreadType = "PHYSICAL",
                category = null,
                viewSize = 3,
                readDescription = ""
            )
        )

        // This entry and the next two reuse the fundamental_spread image resource and viewSize 3.
        // Only id, layout name and name set them apart from the first entry.
        allSetSchemes.add(
            SchemaEntity(
                id = "situation_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "situation_spread",
                name = resources.getString(R.string.situation_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "fundamental_spread",
                spreadType = "PHYSICAL",
                category = null,
                viewSize = 3,
                readDescription = ""
            )
        )

        allSetSchemes.add(
            SchemaEntity(
                id = "personal_portrait_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "personal_portrait_spread",
                name = resources.getString(R.string.personal_portrait_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "fundamental_spread",
                spreadType = "PHYSICAL",
                category = null,
                viewSize = 3,
                readDescription = ""
            )
        )

        allSetSchemes.add(
            SchemaEntity(
                id = "day_analysis_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "day_analysis_spread",
                name = resources.getString(R.string.day_analysis_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "fundamental_spread",
                spreadType = "PHYSICAL",
                category = null,
                viewSize = 3,
                readDescription = ""
            )
        )

        // From here each PHYSICAL entry has an image resource named like its id. Their viewSize
        // values are 3, 4, 5 and 14 for the timeline, man analysis, analysis and partner entries.
        allSetSchemes.add(
            SchemaEntity(
                id = "timeline_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "timeline_spread",
                name = resources.getString(R.string.timeline_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "timeline_spread",
                spreadType = "PHYSICAL",
                category = null,
                viewSize = 3,
                readDescription = ""
            )
        )

        allSetSchemes.add(
            SchemaEntity(
                id = "man_analysis_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "man_analysis_spread",
                name = resources.getString(R.string.man_analysis_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "man_analysis_spread",
                spreadType = "PHYSICAL",
                category = null,
                viewSize = 4,
                readDescription = ""
            )
        )

        allSetSchemes.add(
            SchemaEntity(
                id = "analysis_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "analysis_spread",
                name = resources.getString(R.string.analysis_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "analysis_spread",
                spreadType = "PHYSICAL",
                category = null,
                viewSize = 5,
                readDescription = ""
            )
        )

        // viewSize 14 is the largest value in the list. Every PHYSICAL entry has category null,
        // deck ids 1 and 2, and empty strings for its text fields.
        allSetSchemes.add(
            SchemaEntity(
                id = "partner_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "partner_spread",
                name = resources.getString(R.string.partner_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "partner_spread",
                spreadType = "PHYSICAL",
                category = null,
                viewSize = 14,
                readDescription = ""
            )
        )

        // First VIRTUAL entry. It and the one-card entry after it are the only VIRTUAL entries
        // with category null. From here some nullable text fields hold null rather than an empty
        // string, and every mapping copies that difference unchanged.
        allSetSchemes.add(
            SchemaEntity(
                id = "threecards_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "threecards_spread",
                name = resources.getString(R.string.threecards_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = null,
                fillDescription = "",
                imageResource = "three_card_spread",
                spreadType = "VIRTUAL",
                category = null,
                viewSize = 3,
                readDescription = ""
            )
        )

        // The name resource R.string.one_card is shared with the taromoneycard entry further down,
        // so both get the same name.
        allSetSchemes.add(
            SchemaEntity(
                id = "onecard_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "onecard_spread",
                name = resources.getString(R.string.one_card),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = null,
                fillDescription = null,
                imageResource = "one_card_spread",
                spreadType = "VIRTUAL",
                category = null,
                viewSize = 1,
                readDescription = ""
            )
        )

        // Category strings are stored and returned unchanged. From dailycard through advicecard,
        // shortDescription, fillDescription and readDescription are all null.
        allSetSchemes.add(
            SchemaEntity(
                id = "dailycard_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "dailycard_spread",
                name = resources.getString(R.string.dailycard_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = null,
                fillDescription = null,
                imageResource = "day_map_icon",
                spreadType = "VIRTUAL",
                category = "DailyCardVirtualSpreadType",
                viewSize = 1,
                readDescription = null
            )
        )

        // Like dailycard, this is a viewSize 1 entry with its own category and all three text
        // fields null.
        allSetSchemes.add(
            SchemaEntity(
                id = "yesorno_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "yesorno_spread",
                name = resources.getString(R.string.yesorno_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = null,
                fillDescription = null,
                imageResource = "yes_or_no_icon",
                spreadType = "VIRTUAL",
                category = "YesOrNoVirtualSpreadType",
                viewSize = 1,
                readDescription = null
            )
        )

        // Same name and image as the one-card entry. Only id, layout name, category and a null
        // readDescription set it apart.
        allSetSchemes.add(
            SchemaEntity(
                id = "taromoneycard_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "taromoneycard_spread",
                name = resources.getString(R.string.one_card),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = null,
                fillDescription = null,
                imageResource = "one_card_spread",
                spreadType = "VIRTUAL",
                category = "TaroMoneyVirtualSpreadType",
                viewSize = 1,
                readDescription = null
            )
        )

        allSetSchemes.add(
            SchemaEntity(
                id = "advicecard_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "advicecard_spread",
                name = resources.getString(R.string.card_advice_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = null,
                fillDescription = null,
                imageResource = "advice_spread_icon",
                spreadType = "VIRTUAL",
                category = "CardAdviceVirtualSpreadType",
                viewSize = 1,
                readDescription = null
            )
        )

        // The only VIRTUAL entry with viewSize 4. Its readDescription is an empty string while
        // shortDescription and fillDescription stay null.
        allSetSchemes.add(
            SchemaEntity(
                id = "pol_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "pol_spread",
                name = resources.getString(R.string.love_pyramid),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = null,
                fillDescription = null,
                imageResource = "pol_spread_icon",
                spreadType = "VIRTUAL",
                category = "PyramidOfLoversSpreadType",
                viewSize = 4,
                readDescription = ""
            )
        )

        // From here through daily_reading_spread, every entry lists only deck id 1 and uses empty
        // strings for its text fields. This entry shares its name resource with the PHYSICAL
        // personal portrait entry but has its own id.
        allSetSchemes.add(
            SchemaEntity(
                id = "personal_portrait_virt_spread",
                deckId = listOf(1),
                layoutNameResource = "personal_portrait_virt_spread",
                name = resources.getString(R.string.personal_portrait_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "three_card_spread",
                spreadType = "VIRTUAL",
                category = "personalPortraitSpreadType",
                viewSize = 3,
                readDescription = ""
            )
        )

        allSetSchemes.add(
            SchemaEntity(
                id = "man_lover_spread",
                deckId = listOf(1),
                layoutNameResource = "man_lover_spread",
                name = resources.getString(R.string.man_lover_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "three_card_spread",
                spreadType = "VIRTUAL",
                category = "manLoverSpreadVirtualCategory",
                viewSize = 3,
                readDescription = ""
            )
        )

        allSetSchemes.add(
            SchemaEntity(
                id = "women_lover_spread",
                deckId = listOf(1),
                layoutNameResource = "women_lover_spread",
                name = resources.getString(R.string.women_lover_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "three_card_spread",
                spreadType = "VIRTUAL",
                category = "womanLoverSpreadVirtualCategory",
                viewSize = 3,
                readDescription = ""
            )
        )

        // A viewSize 1 entry among the three-card ones, using the one_card_spread image.
        allSetSchemes.add(
            SchemaEntity(
                id = "purchase_spread",
                deckId = listOf(1),
                layoutNameResource = "purchase_spread",
                name = resources.getString(R.string.spread_purchase_title),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "one_card_spread",
                spreadType = "VIRTUAL",
                category = "SpreadPurchaseVirtualCategory",
                viewSize = 1,
                readDescription = ""
            )
        )

        // The entries from here through daily_reading differ only in id, layout name, name and
        // category. All of them use the three_card_spread image with viewSize 3.
        allSetSchemes.add(
            SchemaEntity(
                id = "colleague_tarot_spread",
                deckId = listOf(1),
                layoutNameResource = "colleague_tarot_spread",
                name = resources.getString(R.string.colleague_tarot_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "three_card_spread",
                spreadType = "VIRTUAL",
                category = "ColleagueTarotVirtualSpreadType",
                viewSize = 3,
                readDescription = ""
            )
        )

        allSetSchemes.add(
            SchemaEntity(
                id = "financial_situation_spread",
                deckId = listOf(1),
                layoutNameResource = "financial_situation_spread",
                name = resources.getString(R.string.financial_situation_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "three_card_spread",
                spreadType = "VIRTUAL",
                category = "FinancialSituationVirtualSpreadType",
                viewSize = 3,
                readDescription = ""
            )
        )

        allSetSchemes.add(
            SchemaEntity(
                id = "career_tarot_spread",
                deckId = listOf(1),
                layoutNameResource = "career_tarot_spread",
                name = resources.getString(R.string.career_tarot_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "three_card_spread",
                spreadType = "VIRTUAL",
                category = "CareerTarotVirtualSpreadType",
                viewSize = 3,
                readDescription = ""
            )
        )

        allSetSchemes.add(
            SchemaEntity(
                id = "loneliness_tarot_spread",
                deckId = listOf(1),
                layoutNameResource = "loneliness_tarot_spread",
                name = resources.getString(R.string.loneliness_tarot_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "three_card_spread",
                spreadType = "VIRTUAL",
                category = "LonelinessTarotVirtualSpreadType",
                viewSize = 3,
                readDescription = ""
            )
        )

        allSetSchemes.add(
            SchemaEntity(
                id = "love_relationship_spread",
                deckId = listOf(1),
                layoutNameResource = "love_relationship_spread",
                name = resources.getString(R.string.love_relationship_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "three_card_spread",
                spreadType = "VIRTUAL",
                category = "LoveRelationshipVirtualSpreadType",
                viewSize = 3,
                readDescription = ""
            )
        )

        // Last entry that lists only deck id 1.
        allSetSchemes.add(
            SchemaEntity(
                id = "daily_reading_spread",
                deckId = listOf(1),
                layoutNameResource = "daily_reading_spread",
                name = resources.getString(R.string.daily_reading),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "three_card_spread",
                spreadType = "VIRTUAL",
                category = "SpreadDailyReadingVirtualCategory",
                viewSize = 3,
                readDescription = ""
            )
        )
        // Back to deck ids 1 and 2, with all three text fields null as in the dailycard group.
        allSetSchemes.add(
            SchemaEntity(
                id = "affirmationcard_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "affirmationcard_spread",
                name = resources.getString(R.string.card_affirmation_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = null,
                fillDescription = null,
                imageResource = "affirmation_spread_icon",
                spreadType = "VIRTUAL",
                category = "CardAffirmationVirtualSpreadType",
                viewSize = 1,
                readDescription = null
            )
        )
        // Same null text fields as the entry above, but with viewSize 3.
        allSetSchemes.add(
            SchemaEntity(
                id = "new_year_future_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "new_year_future_spread",
                name = resources.getString(R.string.new_year_future),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = null,
                fillDescription = null,
                imageResource = "new_year_icon",
                spreadType = "VIRTUAL",
                category = "newYearFutureVirtualCategory",
                viewSize = 3,
                readDescription = null
            )
        )
        // PHYSICAL entries need not sit together. These two follow the VIRTUAL ones, with viewSize
        // 6 and 12.
        allSetSchemes.add(
            SchemaEntity(
                id = "xelements_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "xelements_spread",
                name = resources.getString(R.string.x_elements_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "xelements_spread",
                spreadType = "PHYSICAL",
                category = null,
                viewSize = 6,
                readDescription = ""
            )
        )
        // Last entry, which brings the list to 29 schemes, the count the check below compares
        // against. Adding an entry after this raises that count, so every device whose database
        // holds the old count deletes and rewrites all its rows on the next call.
        allSetSchemes.add(
            SchemaEntity(
                id = "xceltic_spread",
                deckId = listOf(1, 2),
                layoutNameResource = "xceltic_spread",
                name = resources.getString(R.string.x_celtic_cross_spread),
                cardsSchema = HashMap(),
                description = emptyDescription,
                shortDescription = "",
                fillDescription = "",
                imageResource = "xceltic_spread",
                spreadType = "PHYSICAL",
                category = null,
                viewSize = 12,
                readDescription = ""
            )
        )

        // Only a non-null list of exactly allSetSchemes.size rows counts as a match. On a match
        // the stored rows are returned rather than the freshly built list, so callers see whatever
        // the database holds, including changes made through saveSchema.
        return if (savedSchemes != null && savedSchemes.isNotEmpty() && savedSchemes.size == allSetSchemes.size) {
            // Field-by-field copy. Any field added to SchemaEntity must also be mapped here, in
            // getSchemaById and in saveSchema.
            savedSchemes.map { dbEntity ->
                SchemaEntity(
                    id = dbEntity.id,
                    deckId = dbEntity.deckId,
                    layoutNameResource = dbEntity.layoutNameResource,
                    name = dbEntity.name,
                    cardsSchema = dbEntity.cardsSchema,
                    description = dbEntity.description,
                    imageResource = dbEntity.imageResource,
                    category = dbEntity.category,
                    viewSize = dbEntity.viewSize,
                    spreadType = dbEntity.spreadType,
                    shortDescription = dbEntity.shortDescription,
                    fillDescription = dbEntity.fillDescription,
                    readDescription = dbEntity.readDescription,
                )
            }
        } else {
            // Stored schemes don't match the built-in set: rewrite them and load again
            savedSchemes?.forEach { dbEntity ->
                database.schemaDao().delete(dbEntity)
            }
            // Each built-in goes through saveSchema, which calls the DAO's insertOrReplace, after the
            // stored rows just above were deleted.
            allSetSchemes.forEach { entity ->
                saveSchema(entity)
            }
            // The recursive call runs the whole check again. Once the database holds as many rows
            // as the built-in list, it returns through the mapping above, so the rewrite path also
            // returns rows read back from the database.
            getAllSavedSchemes()
        }
    }

    /**
     * Returns the stored scheme with this id. When no row is found it returns SchemaEntity() with
     * that type's default values, so a missing id gives an object rather than null or an
     * exception.
     */
    override suspend fun getSchemaById(id: String): SchemaEntity {
        // findById may return null. run maps a found row, and the elvis operator supplies the
        // default only when the lookup gives null.
        return database.schemaDao().findById(id)?.run {
            // this.id is needed because inside run the parameter id would take precedence over the
            // row's id. The other names resolve to the row's fields.
            SchemaEntity(
                id = this.id,
                deckId = deckId,
                layoutNameResource = layoutNameResource,
                name = name,
                cardsSchema = cardsSchema,
                description = description,
                imageResource = imageResource,
                category = category,
                viewSize = viewSize,
                spreadType = spreadType,
                shortDescription = shortDescription,
                fillDescription = fillDescription,
                readDescription = readDescription,
            )
        } ?: SchemaEntity()
    }

    /**
     * Copies every field one to one. getAllSavedSchemes relies on this to write the built-in set.
     */
    override suspend fun saveSchema(entity: SchemaEntity) {
        // Writes one row. How an existing row with the same id is handled is left to the DAO's
        // insertOrReplace.
        database.schemaDao().insertOrReplace(
            SchemaDatabaseEntity(
                id = entity.id,
                deckId = entity.deckId,
                layoutNameResource = entity.layoutNameResource,
                name = entity.name,
                cardsSchema = entity.cardsSchema,
                description = entity.description,
                imageResource = entity.imageResource,
                category = entity.category,
                viewSize = entity.viewSize,
                spreadType = entity.spreadType,
                shortDescription = entity.shortDescription,
                fillDescription = entity.fillDescription,
                readDescription = entity.readDescription,
            )
        )
    }
}
