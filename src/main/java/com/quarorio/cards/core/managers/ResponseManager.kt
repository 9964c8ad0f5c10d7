/*
 * Turns a status code into an optional message and supplies a fallback code.
 */
package com.quarorio.cards.core.managers

interface ResponseManager {

    fun getStatusMessage(code: Int?): String?

    fun getFallbackCode(): Int?

}
