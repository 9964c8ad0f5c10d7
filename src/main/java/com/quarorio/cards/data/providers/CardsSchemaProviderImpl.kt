/*
 * Implements the memberless CardsSchemaProvider interface with an empty class body.
 */
package com.quarorio.cards.data.providers

class CardsSchemaProviderImpl : CardsSchemaProvider {
}
