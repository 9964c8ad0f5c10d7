/*
 * Stand-in for the two-factor SDK's session models (the SDK can't be had): the ways a code can be
 * sent and the session the server opens for one.
 */
package ru.evtatia.sdk.two_fa.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A way of sending the confirmation code. */
@Parcelize
enum class SessionType : Parcelable { SMS, PHONE_CALL, EMAIL }

/** A kind of active session the server can be asked about; named as [SessionType]. */
enum class ActiveSessionType { SMS, PHONE_CALL, EMAIL }

/** An open session: the code it waits for has [codeLength] characters, [attemptsLeft] tries. */
sealed class Session {
    abstract val codeLength: Int
    abstract val attemptsLeft: Int
}

data class SessionSms(override val codeLength: Int, override val attemptsLeft: Int) : Session()

data class SessionPhoneCall(override val codeLength: Int, override val attemptsLeft: Int) : Session()

data class SessionEmail(override val codeLength: Int, override val attemptsLeft: Int) : Session()
