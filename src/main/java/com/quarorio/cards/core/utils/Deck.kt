package com.quarorio.cards.core.utils

interface Deck {

    /**
     * Matching ignores case: "rdw_1" gives 2, but "RDW_CRO" gives 1 because CRO wins.
     */
    object Base : Deck {

        // 2 for RDW decks, 1 for CRO and any other id
        fun deckTypeOf(id: String): Int =
            if (id.contains("CRO", ignoreCase = true) || !id.contains("RDW", ignoreCase = true)) 1 else 2

    }

}
