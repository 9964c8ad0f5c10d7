// Stand-in for the payment SDK's sign-in screen effects (userAuth.r_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.userAuth

interface r_2
