/*
 * Stand-in for the two-factor SDK's entry configuration (the SDK can't be had): what the host
 * hands to a two-factor confirmation.
 */
package ru.evtatia.sdk.two_fa

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The process [processId] is confirmed against the API at [host], authorised by [accessToken]. */
@Parcelize
data class Config(
    val processId: String,
    val accessToken: String,
    val host: String,
) : Parcelable
