/*
 * Defines a generic queue type that declares no members of its own, plus a nested Physical
 * implementation. On construction, Physical fills a map of nine fixed spread keys with placeholder
 * AlignmentEntity values of type PHYSICAL.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.domain.entities.AlignmentEntity

interface SpreadQueue <T> {



    /**
     * Every key gets its own instance from createAlignment, and all of them hold identical values,
     * including "situation_spread" for schemaId and layoutNameResource whatever the key.
     */
    class Physical : SpreadQueue<AlignmentEntity> {

        /**
         * The map is public and mutable, so callers may replace or add entries; a key other than
         * the nine set in init gives null on lookup.
         */
        val alignments = mutableMapOf<String, AlignmentEntity>()

        init {
            alignments["situation_spread"] = createAlignment()
            alignments["personal_portrait_spread"] = createAlignment()
            alignments["fundamental_spread"] = createAlignment()
            alignments["timeline_spread"] = createAlignment()
            alignments["man_analysis_spread"] = createAlignment()
            alignments["analysis_spread"] = createAlignment()
            alignments["xelements_spread"] = createAlignment()
            alignments["xceltic_spread"] = createAlignment()
            alignments["partner_spread"] = createAlignment()
        }

        companion object {
            /**
             * Besides the shared names, every value has deckId 1 and "error" for imageResource and
             * shortDescription.
             */
            fun createAlignment(): AlignmentEntity {
                val result = AlignmentEntity(
                    deckId = 1,
                    schemaId = "situation_spread",
                    imageResource = "error",
                    name = "situation_spread",
                    layoutNameResource = "situation_spread",
                    spreadType = "PHYSICAL",
                    shortDescription = "error"
                )
                return result
            }
        }
    }

}
