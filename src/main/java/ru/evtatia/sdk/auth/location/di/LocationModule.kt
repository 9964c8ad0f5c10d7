/*
 * Supplies the location header manager for dependency wiring by delegating to LocationProvider.
 */
package ru.evtatia.sdk.auth.location.di

import ru.evtatia.sdk.auth.LocationProvider
import ru.evtatia.sdk.auth.location.LocationHeaderManager

object LocationModule {
    fun provideLocationHeaderManager(): LocationHeaderManager = LocationProvider.provideLocationHeaderManager()
}
