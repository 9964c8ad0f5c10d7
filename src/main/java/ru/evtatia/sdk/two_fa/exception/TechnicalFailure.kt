/*
 * Parcelable fallback failure for unmatched exceptions, holding their optional message.
 */
package ru.evtatia.sdk.two_fa.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TechnicalFailure(val error: String? = null) : Failure(), Parcelable
