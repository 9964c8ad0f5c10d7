/*
 * Stand-in for the two-factor SDK's failure texts (the SDK and its resources can't be had): turns
 * a failure into the text a screen shows.
 */
package ru.evtatia.sdk.two_fa.utils

import android.content.Context
import ru.evtatia.sdk.two_fa.exception.Failure

class ResourceMapper(private val context: Context) {

    fun map(failure: Failure): String = failure.message ?: failure.javaClass.simpleName
}
