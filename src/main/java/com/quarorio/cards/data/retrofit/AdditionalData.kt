/*
 * Gson model of extra payment details. AccessService reads only nextPaymentCancel, where an
 * explicit false means auto-renewal and null counts as not renewing.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class AdditionalData(
    @SerializedName("confirmationUri")
    val confirmationUri: String?,
    @SerializedName("paymentId")
    val paymentId: String?,
    @SerializedName("paymentStatus")
    val paymentStatus: String?,
    @SerializedName("inRecurringTransport")
    val inRecurringTransport: Boolean?,
    @SerializedName("nextPaymentCancel")
    val nextPaymentCancel: Boolean?
)
