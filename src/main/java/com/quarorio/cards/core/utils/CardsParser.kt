/*
 * Declares CardsParser as an empty interface whose only nested implementation, RdwToCro, adds no
 * behavior.
 */
package com.quarorio.cards.core.utils

interface CardsParser {
    class RdwToCro : CardsParser
}
