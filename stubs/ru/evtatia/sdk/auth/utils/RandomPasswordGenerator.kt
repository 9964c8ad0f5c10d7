/*
 * Stand-in for the sign-in SDK's password generator (not available): a random password of the
 * asked length with at least one lower-case letter, one upper-case letter and one digit, the rules
 * the password-create screen checks.
 */
package ru.evtatia.sdk.auth.utils

import java.security.SecureRandom

object RandomPasswordGenerator {

    private const val LOWER = "abcdefghijkmnpqrstuvwxyz"
    private const val UPPER = "ABCDEFGHJKLMNPQRSTUVWXYZ"
    private const val DIGITS = "23456789"

    private val random = SecureRandom()

    fun generate(length: Int): String {
        val all = LOWER + UPPER + DIGITS
        val chars = mutableListOf(LOWER.pick(), UPPER.pick(), DIGITS.pick())
        while (chars.size < length) chars += all.pick()
        chars.shuffle(random)
        return chars.joinToString("")
    }

    private fun String.pick(): Char = this[random.nextInt(length)]
}
