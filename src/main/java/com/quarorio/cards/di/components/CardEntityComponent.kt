/*
 * Declares, under CardEntityScope, one entry point that receives a CardEntityFragment for
 * injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.CardEntityScope
import com.quarorio.cards.presentation.fragments.CardEntityFragment

@CardEntityScope
interface CardEntityComponent {
    fun injectCardEntityFragment(fragment: CardEntityFragment)
}
