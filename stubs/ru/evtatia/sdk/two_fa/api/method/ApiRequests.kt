/*
 * Stand-in for the two-factor API's request bodies (the API can't be had).
 */
package ru.evtatia.sdk.two_fa.api.method

import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiType
import ru.evtatia.sdk.two_fa.api.model.SessionApiType

data class ListAuthSessionApiRequest(val activeSessionTypes: List<ActiveSessionApiType>)

data class StartAuthSessionApiRequest(val processId: String, val type: SessionApiType)

data class CheckAuthSessionApiRequest(val processId: String, val secret: String)
