/*
 * Holds the key that App passes to the AppMetrica configuration builder.
 */
package com.quarorio.cards.core

object Constants {
    const val API_KEY = "YOUR_APPMETRICA_API_KEY"
}
