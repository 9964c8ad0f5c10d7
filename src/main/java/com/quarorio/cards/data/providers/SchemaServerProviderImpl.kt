/*
 * Fetches spread schemes for one language from a remote receiver, merges each with locally stored
 * scheme data, and saves per-card interpretation texts. getAllSchemes builds its result inside
 * apply. It loads the saved schemes and clears the stored mutable cards when the language recorded
 * in VersionManager's prefs differs from the requested one. It then walks every received scheme. A
 * scheme enters the returned list only when the local provider knows its id, while its talks are
 * saved as MutableCardEntity records either way. The scheme's category picks which card fields
 * fill description, relationship, job and health.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.managers.VersionManager
import com.quarorio.cards.data.retrofit.SchemaReceiver
import com.quarorio.cards.domain.entities.MutableCardEntity
import com.quarorio.cards.domain.entities.SchemaEntity

/**
 * Holds no mutable state of its own; all reads and writes go through the four injected
 * collaborators, with card persistence in cardsProvider and the language marker in
 * versionManager.prefs.
 */
internal class SchemaServerProviderImpl(
    private val schemaReceiver: SchemaReceiver,
    private val schemaProvider: SchemaProvider,
    private val cardsProvider: MutableCardsProvider,
    private val versionManager: VersionManager
) : SchemaServerProvider {
    override suspend fun getAllSchemes(language: String): MutableList<SchemaEntity> = mutableListOf<SchemaEntity>().apply {
        // The yes/no labels are read once per call and used only by the fallback branch of the
        // category switch, when a card carries a yes flag.
        val cardYes = App.getInstance().resources.getString(R.string.card_answer_yes)
        val cardNo = App.getInstance().resources.getString(R.string.card_answer_no)
        schemaProvider.getAllSavedSchemes()

        /**Проверяем версию языка локального кэша: если язык сменился,
        сохранённые карты очищаются*/
        val savedLanguage = versionManager.prefs.getString("user_schemes_language_version", null)
        // Cards are cleared only when a language was recorded earlier and differs: saved "en" with
        // a request for "ru" clears them, while a null saved value or "ru" with "ru" keeps them.
        if (savedLanguage != null && savedLanguage != language) {
            cardsProvider.clearMutableCards()
        }

        // A null response returns the still-empty list, but the card clearing above has already
        // happened by then.
        val schemesReceived = schemaReceiver.getAllSchemes(language) ?: return this
        for (scheme in schemesReceived) {

            // Dashes become underscores, so "a-b-c" becomes "a_b_c"; card ids get the same
            // treatment below, so scheme and card keys follow one format.
            val id = scheme.spreadId.replace('-', '_')
            // Only the deck codes are kept, in server order, and they become the scheme's deckId
            // list.
            val deckTypes = scheme.deckType.map { deck -> deck.code }

            // The lookup result is used as non-null; an unknown scheme is detected by its blank
            // id, not by null.
            val serverSchemeFromCache = schemaProvider.getSchemaById(id)


            // Every text field of the built scheme comes from the first entry of chars, so an
            // empty chars list throws IndexOutOfBoundsException when the scheme is known locally.
            val schemesPojoPojos = scheme.chars //getting all text data of schemes

            //the scheme is added only if a local scheme with this id exists
            if (serverSchemeFromCache.id.isNotBlank()) {
                // Here the server's name fills the entity's name field.
                val structure = schemesPojoPojos[0].name
                // The preview image, layout name resource and view size come from the cached local
                // scheme, while all text comes from the server.
                val imagePreview = serverSchemeFromCache.imageResource

                // cardsSchema always starts empty here, and a null server description falls back
                // to the literal "Description".
                val serverScheme = SchemaEntity(

                    id = id,
                    deckId = deckTypes,
                    layoutNameResource = serverSchemeFromCache.layoutNameResource,
                    name = structure,
                    cardsSchema = HashMap<String, String>(),
                    description = schemesPojoPojos[0].description ?: "Description",
                    fillDescription = schemesPojoPojos[0].fillDescription,
                    readDescription = schemesPojoPojos[0].readDescription,
                    imageResource = imagePreview,
                    spreadType = scheme.spreadType,
                    category = scheme.category,
                    viewSize = serverSchemeFromCache.viewSize,
                    shortDescription = schemesPojoPojos[0].shortDescription

                )

                //add scheme to list
                add(serverScheme)
            }

            // Talks are handled outside the id check above, so cards are saved even for schemes
            // left out of the returned list.
            val talks = scheme.talks
            if (talks != null) {
                for (talk in talks) {

                    // The card id gets the same dash-to-underscore conversion as the scheme id.
                    val cardId = talk.cardId.replace('-', '_')
                    //card data of a talk is taken from its first item
                    val card = talk.data[0]


                    // The answer defaults to the card description. A non-null yes flag replaces it
                    // with a label: true gives cardYes and false gives cardNo. For example,
                    // yes=false with description "text" yields the "no" label.
                    var answer : String? = card.description
                    if (card.yes != null)
                        answer = if (card.yes!!) cardYes else cardNo

                    // The category string picks which four card fields map onto description,
                    // relationship, job and health. Every branch saves spreadId, cardId,
                    // internalId and category the same way. Unmatched categories fall to else,
                    // which uses the yes/no answer, relationship, work and health. Several
                    // branches share challenge, advice or health, so one card field can feed more
                    // than one category.
                    when (scheme.category) {
                        "PyramidOfLoversSpreadType" -> cardsProvider.saveMutableCard(
                            MutableCardEntity(
                                spreadId = id,
                                cardId = cardId,
                                id = card.internalId,  //todo пересмотреть значение field
                                category = scheme.category,
                                description = card.pol1,
                                relationship = card.pol2,
                                job = card.pol3,
                                health = card.pol4
                            )
                        )

                        "ColleagueTarotVirtualSpreadType", "manLoverSpreadVirtualCategory", "womanLoverSpreadVirtualCategory" -> cardsProvider.saveMutableCard(
                            MutableCardEntity(
                                spreadId = id,
                                cardId = cardId,
                                id = card.internalId,  //todo пересмотреть значение field
                                category = scheme.category,
                                description = card.thinks,
                                relationship = card.feelings,
                                job = card.intentions,
                                health = card.health
                            )
                        )
                        "CareerTarotVirtualSpreadType" -> cardsProvider.saveMutableCard(
                            MutableCardEntity(
                                spreadId = id,
                                cardId = cardId,
                                id = card.internalId,  //todo пересмотреть значение field
                                category = scheme.category,
                                description = card.qualityOfHelp,
                                relationship = card.qualitiesInterfere,
                                job = card.toSucceed,
                                health = card.health
                            )
                        )
                        "SpreadDailyReadingVirtualCategory" -> cardsProvider.saveMutableCard(
                            MutableCardEntity(
                                spreadId = id,
                                cardId = cardId,
                                id = card.internalId,  //todo пересмотреть значение field
                                category = scheme.category,
                                description = card.purpose,
                                relationship = card.challenge,
                                job = card.advice,
                                health = card.health
                            )
                        )
                        "FinancialSituationVirtualSpreadType" -> cardsProvider.saveMutableCard(
                            MutableCardEntity(
                                spreadId = id,
                                cardId = cardId,
                                id = card.internalId,  //todo пересмотреть значение field
                                category = scheme.category,
                                description = card.helpsMe,
                                relationship = card.stoppingMe,
                                job = card.toImproveFinancialSituation,
                                health = card.health
                            )
                        )
                        "newYearFutureVirtualCategory" -> cardsProvider.saveMutableCard(
                            MutableCardEntity(
                                spreadId = id,
                                cardId = cardId,
                                id = card.internalId,  //todo пересмотреть значение field
                                category = scheme.category,
                                description = card.cardAdvice,
                                relationship = card.relationship,
                                job = card.work,
                                health = card.health
                            )
                        )
                        "SpreadPurchaseVirtualCategory" -> cardsProvider.saveMutableCard(
                            MutableCardEntity(
                                spreadId = id,
                                cardId = cardId,
                                id = card.internalId,  //todo пересмотреть значение field
                                category = scheme.category,
                                description = card.purchaseAdvice,
                                relationship = card.challenge,
                                job = card.advice,
                                health = card.health
                            )
                        )
                        "LoveRelationshipVirtualSpreadType" -> cardsProvider.saveMutableCard(
                            MutableCardEntity(
                                spreadId = id,
                                cardId = cardId,
                                id = card.internalId,  //todo пересмотреть значение field
                                category = scheme.category,
                                description = card.likeMe,
                                relationship = card.dLikeMe,
                                job = card.improveRelations,
                                health = card.health
                            )
                        )
                        "LonelinessTarotVirtualSpreadType" -> cardsProvider.saveMutableCard(
                            MutableCardEntity(
                                spreadId = id,
                                cardId = cardId,
                                id = card.internalId,  //todo пересмотреть значение field
                                category = scheme.category,
                                description = card.reasonLoneliness,
                                relationship = card.readinessRelationship,
                                job = card.meetYourPartner,
                                health = card.health
                            )
                        )

                        else -> cardsProvider.saveMutableCard(
                            MutableCardEntity(
                                spreadId = id,
                                cardId = cardId,
                                id = card.internalId,  //todo пересмотреть значение field
                                category = scheme.category,
                                description = answer,
                                relationship = card.relationship,
                                job = card.work,
                                health = card.health
                            )
                        )
                    } // when

                } // for talks
            }


        } // for schemesReceived
    }
}
