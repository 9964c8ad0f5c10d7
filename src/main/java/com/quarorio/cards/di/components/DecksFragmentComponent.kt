/*
 * Declares, under DecksScope, one entry point that receives a DecksFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.DecksScope
import com.quarorio.cards.presentation.fragments.DecksFragment

@DecksScope
interface DecksFragmentComponent {
    fun injectDecksFragment(fragment: DecksFragment)
}
