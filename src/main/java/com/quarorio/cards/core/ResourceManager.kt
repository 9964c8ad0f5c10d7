/*
 * Fetches string resources by id through an interface; Base forwards each call to the Context it
 * was given.
 */
package com.quarorio.cards.core

import android.content.Context

interface ResourceManager {

    fun getString(resId: Int): String

    class Base(
        private val context: Context,
    ) : ResourceManager {

        override fun getString(resId: Int): String {
            return context.getString(resId)
        }
    }
}
