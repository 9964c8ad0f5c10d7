/*
 * Stand-in for the two-factor SDK's SMS-code interactor contract (not available), as
 * SmsConfirmInteractorImpl implements it.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

interface SmsConfirmInteractor {
    suspend fun checkCode(code: String, codeLength: Int): SmsConfirm.Action
    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): SmsConfirm.Action
    suspend fun startAuthSession(processId: String): SmsConfirm.Action
}

/** The SMS screen's events, passed on to the host's [ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger]. */
class SmsConfirmAnalyticsLogger(private val analyticsLogger: ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger) {
    fun onEvent(name: String) = analyticsLogger.onNewEvent(name, emptyMap())
}
