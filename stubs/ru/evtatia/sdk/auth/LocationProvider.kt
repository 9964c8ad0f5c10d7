/*
 * Stand-in for the sign-in SDK's location header source (not available): one header holder for
 * the API requests.
 */
package ru.evtatia.sdk.auth

import ru.evtatia.sdk.auth.location.LocationHeaderManager
import ru.evtatia.sdk.auth.location.LocationHeaderManagerImpl

object LocationProvider {
    private val locationHeaderManager: LocationHeaderManager by lazy { LocationHeaderManagerImpl() }

    fun provideLocationHeaderManager(): LocationHeaderManager = locationHeaderManager
}
