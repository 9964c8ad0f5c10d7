/*
 * Declares, under AuthScope, one entry point that injects an AuthFragment.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.AuthScope
import com.quarorio.cards.presentation.fragments.AuthFragment

@AuthScope
interface AuthComponent {
    fun injectAuthFragment(fragment: AuthFragment)
}
