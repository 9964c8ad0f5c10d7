/*
 * Stand-in for the sign-in API's server clock (the server can't be had): the device clock.
 */
package ru.evtatia.sdk.auth.api.serverTime

import org.threeten.bp.OffsetDateTime

interface ServerTimeRepository {
    suspend fun getCurrentDateTime(): OffsetDateTime
}

class ServerTimeRepositoryImpl : ServerTimeRepository {
    override suspend fun getCurrentDateTime(): OffsetDateTime = OffsetDateTime.now()
}
