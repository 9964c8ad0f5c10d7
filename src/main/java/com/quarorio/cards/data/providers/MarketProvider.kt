/*
 * Declares an empty provider interface with no members to implement.
 */
package com.quarorio.cards.data.providers

interface MarketProvider {

}
