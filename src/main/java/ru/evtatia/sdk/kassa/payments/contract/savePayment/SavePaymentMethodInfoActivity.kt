/*
 * Android activity that applies the SDK's orientation setting and then shows the
 * save-payment-method info screen in Compose.
 */
package ru.evtatia.sdk.kassa.payments.contract.savePayment

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import ru.evtatia.sdk.kassa.payments.ui.setOrientation

internal class SavePaymentMethodInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before `setContent`, so the orientation is set before any UI is composed.
        setOrientation()
        setContent {
            SavePaymentMethodInfoContent()
        }
    }
}
