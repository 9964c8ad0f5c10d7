// Stand-in for the payment SDK's image request of the option list, which can't be had: the
// address of the image to load.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

class BitmapDecoder(val imageUrl: String?)
