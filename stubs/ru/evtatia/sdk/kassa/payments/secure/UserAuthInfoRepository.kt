// Stand-in for the payment SDK's wallet user auth info repository (secure), which can't be had: a
// type only. Sign-in is not rebuilt.
package ru.evtatia.sdk.kassa.payments.secure

interface UserAuthInfoRepository
