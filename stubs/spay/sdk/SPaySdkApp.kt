// Stand-in for the bank pay SDK's entry point (spay.sdk.SPaySdkApp), which can't be had. Billing
// is not rebuilt: a payment asked for is answered at once as not paid.
package spay.sdk

import android.content.Context
import spay.sdk.api.PaymentResult
import spay.sdk.api.SPayMethod
import spay.sdk.api.model.SPaymentRequest

class SPaySdkApp private constructor() {
    /** The SDK's component; none is built, so screens load no images through it. */
    var sdkComponent: Any? = null

    /** Opens the SDK's secured preferences and builds the payment component its screens read. */
    fun initLocalSecuredSharedPrefs(context: Context) {
        checkout.spay.EncryptedPrefsStore(context.applicationContext).initPreferences()
        checkout.spay.ComponentHolder.payComponent = checkout.spay.PayComponent(SdkCoreComponent(context.applicationContext))
    }

    /** Asks for a payment; it is answered as not paid. */
    fun pay(method: SPayMethod, request: SPaymentRequest) {
        request.callback.invoke(PaymentResult.Error(null, request.orderNumber))
    }

    companion object {
        @JvmField
        val instance = SPaySdkApp()

        @JvmStatic
        fun getInstance(): SPaySdkApp = instance
    }
}
