/*
 * Declares, under VirtualSpreadEntityScope, a single entry point that receives a
 * VirtualSpreadEntityFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.VirtualSpreadEntityScope
import com.quarorio.cards.presentation.fragments.VirtualSpreadEntityFragment

@VirtualSpreadEntityScope
interface VirtualSpreadEntityComponent {
    fun injectVirtualSpreadEntityFragment(fragment: VirtualSpreadEntityFragment)
}
