/*
 * Declares, under RootScope, one entry point that injects a RootFragment.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.RootScope
import com.quarorio.cards.presentation.fragments.RootFragment

@RootScope
interface RootFragmentComponent {
    fun injectRootFragment(fragment: RootFragment)
}
