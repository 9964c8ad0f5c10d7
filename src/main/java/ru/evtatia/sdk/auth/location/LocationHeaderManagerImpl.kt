/*
 * Keeps a location header string in memory; it starts empty and each update replaces it.
 */
package ru.evtatia.sdk.auth.location

class LocationHeaderManagerImpl : LocationHeaderManager {

    override var locationHeader: String = EMPTY_VALUE
        private set

    override fun updateLocationHeader(header: String) {
        locationHeader = header
    }

    companion object {
        private const val EMPTY_VALUE = ""
    }
}
