package com.quarorio.cards.presentation.core

import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.domain.entities.MutableCardEntity
import com.quarorio.cards.domain.entities.SavedSchemaEntity
import com.quarorio.cards.domain.entities.SchemaEntity
import com.quarorio.cards.domain.interactors.VirtualSchemaInteractor
import com.quarorio.cards.presentation.recyclerviews.schemes.VirtualSchemaResultAdapter
import com.quarorio.cards.presentation.views.VirtualSchemaView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One virtual spread as SpreadFactory.Virtual builds it from the schema's layout name: its title,
 * the questions shown while cards are drawn, the cards of the result, saving and, for the paid
 * schemes, the product page in front of it (see SpreadNavigation.kt).
 */
sealed class Spread {

    /** Paid schemes go through the product page (licence check) before the spread opens. */
    open val paid: Boolean get() = false

    /** The card text a spread reads: "relationship", "job", "health" or the plain description. */
    open fun topic(virtualSpreadType: String): String = when (virtualSpreadType) {
        "lovetarot" -> "relationship"
        "jobtarot" -> "job"
        "healthtarot" -> "health"
        else -> "description"
    }

    open suspend fun showTitle(view: VirtualSchemaView, res: Resources) {
        withContext(Dispatchers.Main) { EmptyTitleLambda(view).invoke(this) }
    }

    open suspend fun prepareSpread(
        view: VirtualSchemaView, res: Resources, interactor: VirtualSchemaInteractor, schema: SchemaEntity
    ) {
        showTitle(view, res)
    }

    /** Called after each drawn card; key is the card just placed. */
    open suspend fun setupSpreadQuestions(
        schema: SavedSchemaEntity, view: VirtualSchemaView, interactor: VirtualSchemaInteractor, res: Resources, key: String
    ) {
    }

    /**
     * Appends the placed cards from the last position to the first (the presenter turns the list
     * round to meet the headings), each with the text this spread keeps for it in
     * mutable_cards_db (spreadId = the schema) when there is one.
     */
    open suspend fun prepareCards(
        schema: SavedSchemaEntity,
        interactor: VirtualSchemaInteractor,
        cards: List<MutableCardEntity>,
        results: MutableList<Any>,
        res: Resources
    ) {
        for (position in schema.cardsSchema.keys.sortedDescending()) {
            val card = interactor.fetchCard(schema.cardsSchema[position] ?: continue) ?: continue
            val text = cards.firstOrNull { it.cardId == card.cardId && it.spreadId == schema.schemaId }
            results.add(
                if (text == null) card else card.copy(
                    description = text.description ?: card.description,
                    relationship = text.relationship ?: card.relationship,
                    job = text.job ?: card.job,
                    health = text.health ?: card.health
                )
            )
        }
    }

    /**
     * Stores the drawn spread under a new id, with the spread type it was read as when the schema has
     * no category, sends it to the saved spreads (local plus server) and returns that id.
     */
    open suspend fun save(
        categoryId: String?, spreadCode: String?, dayOfMonth: Int, interactor: VirtualSchemaInteractor
    ): String {
        val state = interactor.observeVirtualSchemaState(categoryId ?: "")
        val id = "${state.schemaId}_${spreadCode ?: ""}_${dayOfMonth}_${System.currentTimeMillis()}"
        interactor.saveVirtualSchema(state.copy(
            id = id, createdAt = (System.currentTimeMillis() / 1000).toInt(), category = state.category ?: spreadCode
        ))
        interactor.fetchVirtualSchemaByName(id)
        return id
    }

    /** The draw is over: the in-progress positions of the schema are cleared. */
    open suspend fun deleteSpread(schemaId: String, interactor: VirtualSchemaInteractor) {
        val state = interactor.observeVirtualSchemaState(schemaId)
        if (state.id.isNotBlank()) interactor.saveVirtualSchemaState(state.copy(cardsSchema = HashMap()))
    }

    open fun bindCardText(
        holder: VirtualSchemaResultAdapter.CardsViewHolder,
        card: CardEntity,
        text: SpannableStringBuilder,
        position: Int,
        virtualSpreadType: String
    ) {
        val body = when (topic(virtualSpreadType)) {
            "relationship" -> card.relationship
            "job" -> card.job
            "health" -> card.health
            else -> null
        }
        text.append(body ?: card.description)
    }

    /** Runs a title or question block of the spread on the main thread. */
    internal suspend fun onMain(block: suspend CoroutineScope.() -> Unit) = withContext(Dispatchers.Main, block)

    @Suppress("UNCHECKED_CAST")
    protected fun block(lambda: Any) = lambda as suspend CoroutineScope.() -> Unit

    /** The title kind (2, 3 or 4) of the love, job and health spreads; 2 when the type is none of them. */
    protected fun kind(virtualSpreadType: String) = when (virtualSpreadType) {
        "jobtarot" -> 3
        "healthtarot" -> 4
        else -> 2
    }

    /** Every spread SpreadFactory.Virtual can hand out. */
    sealed class VirtualSpread : Spread()

    class Empty : VirtualSpread() {
        override suspend fun prepareSpread(
            view: VirtualSchemaView, res: Resources, interactor: VirtualSchemaInteractor, schema: SchemaEntity
        ) {
            onMain { EmptyPrepareSpreadLambda(view, res).invoke(this) }
        }
    }

    class OneCard(val virtualSpreadType: String) : VirtualSpread() {
        override fun topic(virtualSpreadType: String) = super.topic(this.virtualSpreadType)

        override suspend fun showTitle(view: VirtualSchemaView, res: Resources) = when (kind(virtualSpreadType)) {
            3 -> onMain(SpreadOneCardShowTitle3(view, res).block)
            4 -> onMain(SpreadOneCardShowTitle4(view, res).block)
            else -> onMain(SpreadOneCardShowTitle2(view, res).block)
        }

        override suspend fun prepareSpread(
            view: VirtualSchemaView, res: Resources, interactor: VirtualSchemaInteractor, schema: SchemaEntity
        ) {
            val questions = schema.fillDescription?.split(";")?.map { it.trim() }?.toTypedArray()
            val footer = schema.readDescription ?: ""
            when (kind(virtualSpreadType)) {
                3 -> onMain { OneCardPrepareSpreadLambda3(questions, schema.description, schema.name, footer, view, res).invoke(this) }
                4 -> onMain(SpreadOneCardPrepareSpread4(questions, schema.description, schema.name, footer, view, res).block)
                else -> onMain { OneCardPrepareSpreadLambda2(questions, schema.description, schema.name, footer, view, res).invoke(this) }
            }
        }
    }

    class ThreeCards(val virtualSpreadType: String) : VirtualSpread() {
        override fun topic(virtualSpreadType: String) = super.topic(this.virtualSpreadType)

        override suspend fun showTitle(view: VirtualSchemaView, res: Resources) = when (kind(virtualSpreadType)) {
            3 -> onMain(block(ThreeCardsShowTitle3(view, res, null)))
            4 -> onMain(block(ThreeCardsShowTitle4(view, res, null)))
            else -> onMain(block(ThreeCardsShowTitle2(view, res, null)))
        }

        override suspend fun prepareSpread(
            view: VirtualSchemaView, res: Resources, interactor: VirtualSchemaInteractor, schema: SchemaEntity
        ) {
            when (kind(virtualSpreadType)) {
                3 -> onMain(block(ThreeCardsPrepareSpreadLambda3(view, res, null)))
                4 -> onMain(block(ThreeCardsPrepareSpreadLambda4(view, res, null)))
                else -> onMain(block(ThreeCardsPrepareSpreadLambda2(view, res, null)))
            }
            val question = kotlin.jvm.internal.Ref.ObjectRef<String>()
            question.element = schema.fillDescription?.split(";")?.getOrNull(kind(virtualSpreadType) - 2)
                ?.takeIf { it.isNotBlank() } ?: schema.description
            onMain(block(ThreeCardsPrepareSpreadLambda5(schema.name, question, schema.readDescription, view, null)))
        }
    }

    class PersonalPortraitVirt : VirtualSpread() {
        override suspend fun showTitle(view: VirtualSchemaView, res: Resources) =
            onMain(SpreadPersonalPortraitVirtShowTitle2(view, res).block)
    }

    class Purchase : VirtualSpread() {
        override val paid get() = true
        override fun topic(virtualSpreadType: String) = "job"
        override suspend fun showTitle(view: VirtualSchemaView, res: Resources) =
            onMain(SpreadPurchaseShowTitle2(view, res).block)
    }

    class YesOrNo : VirtualSpread()

    class NewYearFuture : VirtualSpread() {
        override suspend fun showTitle(view: VirtualSchemaView, res: Resources) =
            onMain { NewYearFutureTitleLambda(view, res).invoke(this) }
    }

    class DailyReading : VirtualSpread() {
        override val paid get() = true
        override suspend fun showTitle(view: VirtualSchemaView, res: Resources) =
            onMain { DailyReadingTitleLambda(view, res).invoke(this) }
    }

    class Career : VirtualSpread() {
        override val paid get() = true
        override fun topic(virtualSpreadType: String) = "job"
    }

    class Relationship : VirtualSpread() {
        override val paid get() = true
        override fun topic(virtualSpreadType: String) = "relationship"
        override suspend fun showTitle(view: VirtualSchemaView, res: Resources) =
            onMain(block(RelationshipShowTitle(view, res, null)))
    }

    class WomenLover : VirtualSpread() {
        override val paid get() = true
        override fun topic(virtualSpreadType: String) = "relationship"
    }

    class Colleague : VirtualSpread() {
        override val paid get() = true
        override fun topic(virtualSpreadType: String) = "job"
    }

    class AdviceCard : VirtualSpread()

    /** The card of the day: once drawn it is kept for 16 hours and shown on the catalogue tile. */
    class DailyCard(val drawn: Boolean) : VirtualSpread() {
        override suspend fun prepareCards(
            schema: SavedSchemaEntity,
            interactor: VirtualSchemaInteractor,
            cards: List<MutableCardEntity>,
            results: MutableList<Any>,
            res: Resources
        ) {
            super.prepareCards(schema, interactor, cards, results, res)
            (results.firstOrNull() as? CardEntity)?.let { interactor.deleteVirtualSpread(it.imageResource) }
        }
    }

    class AffirmationCard : VirtualSpread()

    class ManLover : VirtualSpread() {
        override val paid get() = true
        override fun topic(virtualSpreadType: String) = "relationship"
        override suspend fun showTitle(view: VirtualSchemaView, res: Resources) =
            onMain { ManLoverTitleLambda(view, res).invoke(this) }
    }

    class Loneliness : VirtualSpread() {
        override val paid get() = true
        override fun topic(virtualSpreadType: String) = "relationship"
        override suspend fun showTitle(view: VirtualSchemaView, res: Resources) =
            onMain { LonelinessTitleLambda(view, res).invoke(this) }
    }

    class Financial : VirtualSpread() {
        override val paid get() = true
        override fun topic(virtualSpreadType: String) = "job"
        override suspend fun showTitle(view: VirtualSchemaView, res: Resources) =
            onMain { FinancialTitleLambda(view, res).invoke(this) }
    }

    class TaroMoneyCard : VirtualSpread() {
        override fun topic(virtualSpreadType: String) = "job"
        override suspend fun showTitle(view: VirtualSchemaView, res: Resources) {
            onMain(block(TaroMoneyCardShowTitle(view, res, null)))
        }
    }

    /** The lovers' pyramid: each drawn card brings up the next question of the schema. */
    class Pol : VirtualSpread() {
        override val paid get() = true
        override fun topic(virtualSpreadType: String) = "relationship"
        override suspend fun showTitle(view: VirtualSchemaView, res: Resources) =
            onMain(SpreadPolShowTitle2(view, res).block)

        override suspend fun setupSpreadQuestions(
            schema: SavedSchemaEntity, view: VirtualSchemaView, interactor: VirtualSchemaInteractor, res: Resources, key: String
        ) = setupPolQuestions(schema, view)
    }
}
