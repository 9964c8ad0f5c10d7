package com.quarorio.cards.core.managers

import android.content.Context

class MainResponseManager(private val context: Context) : ResponseManager {

    /**
     * 200 and 201 give no message. Null and unmapped codes also give null, so a null result alone
     * does not mean success.
     */
    override fun getStatusMessage(code: Int?): String? {
        return when (code) {
            201 -> null
            200 -> null
            400 -> context.resources.getString(2132017958)
            401 -> context.resources.getString(2132017959)
            403 -> context.resources.getString(2132017960)
            404 -> context.resources.getString(2132017961)
            405 -> context.resources.getString(2132017962)
            409 -> context.resources.getString(2132017963)
            410 -> context.resources.getString(2132017964)
            500 -> context.resources.getString(2132017965)
            666 -> context.resources.getString(2132017966)
            667 -> context.resources.getString(2132017967)
            888 -> context.resources.getString(2132017968)
            else -> null
        }
    }

    /**
     * Always returns 666, which resolveMessage maps to its own message.
     */
    override fun getFallbackCode(): Int? {
        return 666
    }

}
