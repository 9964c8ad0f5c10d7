package com.quarorio.cards.data.retrofit

import com.google.gson.annotations.SerializedName

/** Same JSON shape as CreateSubscriptionRequest, with paymentId in place of the payment token. */
data class VerifySubscriptionPaymentRequest(
    @SerializedName("productId")
    val providerSubscriptionId: String?,
    @SerializedName("iapType")
    val providerIdentifier: String?,
    @SerializedName("iapData")
    val iapyKassaVerifySubscriptionPayment: IAPYKASSAVerifySubscriptionPayment?
)
