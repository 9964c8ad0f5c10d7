/*
 * Stand-in for the sign-in SDK's phone helper (not available): the phone-number library's shared
 * instance.
 */
package ru.evtatia.sdk.auth.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil

fun getPhoneUtil(): PhoneNumberUtil = PhoneNumberUtil.getInstance()
