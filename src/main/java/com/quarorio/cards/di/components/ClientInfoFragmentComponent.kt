/*
 * Declares, under ClientInfoScope, one entry point that receives a ClientInfoFragment for
 * injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.ClientInfoScope
import com.quarorio.cards.presentation.fragments.ClientInfoFragment

@ClientInfoScope
interface ClientInfoFragmentComponent {
    fun injectClientInfoFragment(fragment: ClientInfoFragment)
}
