/*
 * Declares, under ClientsScope, one entry point that receives a ClientsFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.ClientsScope
import com.quarorio.cards.presentation.fragments.ClientsFragment

@ClientsScope
interface ClientsFragmentComponent {
    fun injectClientsFragment(fragment: ClientsFragment)
}
