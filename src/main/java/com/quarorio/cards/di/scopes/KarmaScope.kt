/*
 * Declares a parameterless marker annotation that relies on Kotlin's default retention and
 * targets.
 */
package com.quarorio.cards.di.scopes

annotation class KarmaScope
