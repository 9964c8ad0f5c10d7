/*
 * Declares, under VirtualSchemaScope, one entry point that receives a VirtualSchemaFragment for
 * injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.VirtualSchemaScope
import com.quarorio.cards.presentation.fragments.VirtualSchemaFragment

@VirtualSchemaScope
interface VirtualSchemaComponent {
    fun injectVirtualSchemaFragment(fragment: VirtualSchemaFragment)
}
