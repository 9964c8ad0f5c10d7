// Stand-in for the payment SDK's swipe helper of its payment option list (the SDK can't be had):
// the stand-in list has no swipe in progress to cancel.
package ru.evtatia.sdk.kassa.payments.ui.swipe

class SwipeItemHelper {
    fun forceCancel() = Unit
}
