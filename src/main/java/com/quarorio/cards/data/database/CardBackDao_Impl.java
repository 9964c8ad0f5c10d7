/*
 * CardBackDao implementation that declares no members of its own.
 */
package com.quarorio.cards.data.database;

public final class CardBackDao_Impl implements CardBackDao {
}
