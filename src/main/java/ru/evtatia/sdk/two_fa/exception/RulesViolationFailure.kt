/*
 * Closed set of data-free parcelable failures for rule violations, and because the class is
 * sealed, a when over its four cases can be exhaustive without else.
 */
package ru.evtatia.sdk.two_fa.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RulesViolationFailure : Failure() {
    @Parcelize
    object ActiveSessionIsExpiredFailure : RulesViolationFailure(), Parcelable

    @Parcelize
    object InvalidSecretFailure : RulesViolationFailure(), Parcelable

    @Parcelize
    object NoAttemptsLeftFailure : RulesViolationFailure(), Parcelable

    @Parcelize
    object VelocityCheckFailure : RulesViolationFailure(), Parcelable
}
