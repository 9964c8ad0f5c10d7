/*
 * Declares, under CoinsScope, one entry point that injects a CoinsFragment.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.CoinsScope
import com.quarorio.cards.presentation.fragments.CoinsFragment

@CoinsScope
interface CoinsComponent {
    fun injectCoinsFragment(fragment: CoinsFragment)
}
