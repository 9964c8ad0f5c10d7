// Stand-in for the payment SDK's sign-in process through the given intent (userAuth.n_2), which can't
// be had.
package ru.evtatia.sdk.kassa.payments.userAuth

class n_2
