/*
 * Module type that carries the App instance for the app-wide factories.
 */
package com.quarorio.cards.di.modules

import com.quarorio.cards.core.App

class AppModule(@JvmField val app: App) {
    companion object
}
