/*
 * Maps status codes to localized error messages from string resources, with null meaning there is
 * nothing to show.
 */
package com.quarorio.cards.core.managers

import android.content.Context
import com.quarorio.cards.R

class MainResponseManager(private val context: Context) : ResponseManager {

    /**
     * The codes 200 and 201, a null code and any unlisted code all yield null, so the result alone
     * cannot tell success from an unmapped error.
     */
    override fun getStatusMessage(code: Int?): String? {
        return when (code) {
            201 -> null
            200 -> null
            400 -> context.resources.getString(R.string.http_error_400)
            401 -> context.resources.getString(R.string.http_error_401)
            403 -> context.resources.getString(R.string.http_error_403)
            404 -> context.resources.getString(R.string.http_error_404)
            405 -> context.resources.getString(R.string.http_error_405)
            409 -> context.resources.getString(R.string.http_error_409)
            410 -> context.resources.getString(R.string.http_error_410)
            500 -> context.resources.getString(R.string.http_error_500)
            666 -> context.resources.getString(R.string.http_error_666)
            667 -> context.resources.getString(R.string.http_error_667)
            888 -> context.resources.getString(R.string.http_error_888)
            else -> null
        }
    }

    /**
     * The fallback code 666 is one that getStatusMessage maps, so using it always produces a
     * message.
     */
    override fun getFallbackCode(): Int? {
        return 666
    }

}
