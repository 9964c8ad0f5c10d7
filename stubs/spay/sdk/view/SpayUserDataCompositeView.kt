// A stand-in for the bank pay SDK's user data view (spay.sdk.view), which can't be had: an empty
// frame the payment screen's layout holds; it keeps the client data it is given.
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import checkout.spay.ClientData

class SpayUserDataCompositeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /** The client data last set; the SDK's rendering of it can't be had. */
    var data: ClientData? = null
        private set

    fun setClientData(clientData: ClientData) {
        data = clientData
    }
}
