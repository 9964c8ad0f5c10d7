/*
 * Stand-in for the sign-in SDK's phone display helper (not available): a number as the phone-number
 * library formats it internationally (Russian numbers by default), or unchanged when it can't be
 * parsed.
 */
package ru.evtatia.sdk.auth.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil

fun String.formatAndMaskNumber(): String = runCatching {
    getPhoneUtil().format(getPhoneUtil().parse(this, "RU"), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
}.getOrDefault(this)
