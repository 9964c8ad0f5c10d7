/*
 * Declares, under BacksMarketScope, one entry point that receives a BacksMarketFragment for
 * injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.BacksMarketScope
import com.quarorio.cards.presentation.fragments.BacksMarketFragment

@BacksMarketScope
interface BacksMarketComponent {
    fun injectBacksMarketFragment(fragment: BacksMarketFragment)
}
