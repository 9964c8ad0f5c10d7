/*
 * Declares an empty class with no members, parameters or behavior.
 */
package com.quarorio.cards.presentation.recyclerviews.spreadfields

class SpreadFieldEntityWrapper()
