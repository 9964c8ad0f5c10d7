/*
 * Gson model of extra payment details: a confirmation URI, a payment id and a next-payment-cancel
 * flag, all nullable.
 */
package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

data class ProductAdditionalData(
    @SerializedName("confirmationUri") val confirmationUri: String?,
    @SerializedName("paymentId") val paymentId: String?,
    @SerializedName("nextPaymentCancel") val nextPaymentCancel: Boolean?
)
