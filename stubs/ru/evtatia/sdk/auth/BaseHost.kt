/*
 * Stand-in for the sign-in SDK's base host (not available): the site its legal, help and support
 * pages are built on.
 */
package ru.evtatia.sdk.auth

var baseHost: String = "evtatia.ru"

@JvmName("baseHostValue")
fun getBaseHost(): String = baseHost
