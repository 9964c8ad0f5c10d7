/*
 * Declares, under VirtualSpreadsScope, a single entry point that receives a VirtualSpreadsFragment
 * for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.VirtualSpreadsScope
import com.quarorio.cards.presentation.fragments.VirtualSpreadsFragment

@VirtualSpreadsScope
interface VirtualSpreadsComponent {
    fun injectVirtualSpreadsFragment(fragment: VirtualSpreadsFragment)
}
