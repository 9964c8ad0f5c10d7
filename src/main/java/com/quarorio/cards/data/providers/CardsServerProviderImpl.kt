/*
 * Builds domain CardEntity objects from the card responses that CardsReceiver returns for a name.
 * For each response, its chars are scanned once. Each char's type picks a target field, and for
 * types 2 to 4 its valuation picks the neutral, plus or minus variant. Repeated chars for those
 * nine variant fields are joined with single spaces, while every other type keeps only the last
 * description seen. Missing name, element, index, arcana and description become empty strings, and
 * the remaining texts stay null.
 */
package com.quarorio.cards.data.providers

import com.quarorio.cards.data.retrofit.CardsReceiver
import com.quarorio.cards.domain.entities.CardEntity

class CardsServerProviderImpl(
    val receiver: CardsReceiver
) : CardsServerProvider {

    override suspend fun getAllCards(name: String): List<CardEntity> {
        val entityList: MutableList<CardEntity> = mutableListOf()
        // If the receiver returns null, the safe call skips the loop and the method returns an
        // empty list. The locals below are declared inside the loop, so no text carries over from
        // one card to the next.
        receiver.getAllCards(name)?.forEach { response ->
            var basicElement: String? = null
            var description: String? = null
            var relationship: String? = null
            var relationshipPlus: String? = null
            var relationshipMinus: String? = null
            var job: String? = null
            var jobPlus: String? = null
            var jobMinus: String? = null
            var health: String? = null
            var healthPlus: String? = null
            var healthMinus: String? = null
            var astrology: String? = null
            var arcanaType: String? = null
            var suitName: String? = null
            var archetype: String? = null
            var cardName: String? = null

            // The type picks the card field; for types 2..4 the valuation 0 / 1 / null picks the minus / plus / neutral part
            response.chars.forEach {
                // Types outside 0 to 9 match no branch and are silently ignored.
                when (it.type) {
                    // Single-value types simply overwrite the field, so if two type-0 chars
                    // arrive, the later description wins.
                    0 -> cardName = it.description
                    1 -> description = it.description
                    // Valuations other than 0, 1 or null match no branch, so such chars are
                    // dropped.
                    2 -> when (it.valuation) {
                        0 -> {
                            // This appends with a space. For example, two type-2 chars with
                            // valuation 0 and descriptions "a" then "b" give relationshipMinus =
                            // "a b".
                            relationshipMinus = if (relationshipMinus == null)
                                it.description
                            else
                                "$relationshipMinus ${it.description}"
                        }
                        1 -> {
                            relationshipPlus = if (relationshipPlus == null)
                                it.description
                            else
                                "$relationshipPlus ${it.description}"
                        }
                        null -> {
                            relationship = if (relationship == null)
                                it.description
                            else
                                "$relationship ${it.description}"
                        }
                    }
                    // Job texts are merged in the same way as relationship texts above.
                    3 -> when (it.valuation) {
                        0 -> {
                            jobMinus = if (jobMinus == null)
                                it.description
                            else
                                "$jobMinus ${it.description}"
                        }
                        1 -> {
                            jobPlus = if (jobPlus == null) it.description
                            else
                                "$jobPlus ${it.description}"
                        }
                        null -> {
                            job = if (job == null) it.description
                            else "$job ${it.description}"
                        }
                    }
                    // Health texts are merged in the same way, keyed on valuation.
                    4 -> when (it.valuation) {
                        0 -> {
                            healthMinus = if (healthMinus == null)
                                it.description
                            else
                                "$healthMinus ${it.description}"
                        }
                        1 -> {
                            healthPlus = if (healthPlus == null)
                                it.description
                            else
                                "$healthPlus ${it.description}"
                        }
                        null -> {
                            health = if (health == null) it.description
                            else "$health ${it.description}"
                        }
                    }
                    // Types 5 to 9 overwrite like types 0 and 1, with no joining.
                    5 -> astrology = it.description
                    6 -> basicElement = it.description
                    7 -> arcanaType = it.description
                    8 -> suitName = it.description
                    9 -> archetype = it.description
                }
            }
            // Every hyphen in cardId is turned into an underscore, for example "c-1-x" becomes
            // "c_1_x". The same converted value is also used as imageResource, so the card id and
            // the image resource name always match.
            val cardEntity = CardEntity(
                cardId = response.cardId.replace('-', '_'),
                deckId = response.deck,
                cardName = cardName ?: "",
                basicElement = basicElement ?: "",
                cardIndex = response.index ?: "",
                arcanaType = arcanaType ?: "",
                suitName = suitName,
                description = description ?: "",
                relationship = relationship,
                relationshipPlus = relationshipPlus,
                relationshipMinus = relationshipMinus,
                job = job,
                jobPlus = jobPlus,
                jobMinus = jobMinus,
                health = health,
                healthPlus = healthPlus,
                healthMinus = healthMinus,
                astrology = astrology,
                archetype = archetype,
                updatedTime = response.updateTime.toString(),
                imageResource = response.cardId.replace('-', '_')
            )
            // Cards are added in the order the receiver returned them.
            entityList.add(cardEntity)
        }
        return entityList
    }
}
