/*
 * Stand-in for the payment SDK's "save payment method" explanation (the SDK and its texts can't
 * be had): an empty page; the screen is left with Back.
 */
package ru.evtatia.sdk.kassa.payments.contract.savePayment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun SavePaymentMethodInfoContent() {
    Box(Modifier.fillMaxSize())
}
