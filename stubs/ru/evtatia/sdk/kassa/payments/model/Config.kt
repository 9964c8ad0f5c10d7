/*
 * Stand-in for the payment SDK's remote configuration (the SDK and its config service can't be
 * had): only the payment form header's logo, which the stand-in leaves unset.
 */
package ru.evtatia.sdk.kassa.payments.model

class Config(val evtaTiaLogoUrlLight: String? = null)
