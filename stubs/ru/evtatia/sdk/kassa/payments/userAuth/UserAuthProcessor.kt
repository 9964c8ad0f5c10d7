/*
 * Stand-in for the payment SDK's wallet sign-in step (the SDK and the sign-in service can't be
 * had). A sign-in stand-in refuses: the user is never signed in to the wallet.
 */
package ru.evtatia.sdk.kassa.payments.userAuth

class UserAuthProcessor {

    companion object {
        @JvmStatic
        suspend fun process(processor: UserAuthProcessor, action: Any?): AuthState = AuthFailed.instance
    }
}
