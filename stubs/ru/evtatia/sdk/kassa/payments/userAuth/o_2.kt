// Stand-in for the payment SDK's wallet sign-in process (userAuth.o_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.userAuth

class o_2
