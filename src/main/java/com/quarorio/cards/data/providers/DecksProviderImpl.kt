/*
 * Declares a class that has no members or behaviour yet.
 */
package com.quarorio.cards.data.providers

class DecksProviderImpl {
}
