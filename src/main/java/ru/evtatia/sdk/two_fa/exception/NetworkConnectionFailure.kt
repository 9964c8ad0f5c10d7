/*
 * Parcelable failure for socket, timeout and unknown-host errors, with optional message.
 */
package ru.evtatia.sdk.two_fa.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkConnectionFailure(val error: String? = null) : Failure(), Parcelable
