/*
 * Declares, under CardBackScope, one entry point that receives a CardBackFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.CardBackScope
import com.quarorio.cards.presentation.fragments.CardBackFragment

@CardBackScope
interface CardBackComponent {
    fun injectCardBackFragment(fragment: CardBackFragment)
}
