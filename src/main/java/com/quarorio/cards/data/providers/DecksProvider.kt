/*
 * Declares an interface that has no members yet.
 */
package com.quarorio.cards.data.providers

interface DecksProvider {
}
