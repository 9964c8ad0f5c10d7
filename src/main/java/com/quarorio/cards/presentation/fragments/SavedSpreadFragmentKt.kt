/*
 * Declares an empty class with no members or behaviour.
 */
package com.quarorio.cards.presentation.fragments

class SavedSpreadFragmentKt {
}
