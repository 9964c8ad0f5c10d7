/*
 * Wraps one string-to-string map; data class equality compares the map contents.
 */
package com.quarorio.cards.domain.entities

data class RecognizeEntity (
    val hashMap: HashMap<String, String>
)
