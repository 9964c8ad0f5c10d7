/*
 * Declares, under RegistrationScope, one entry point that receives a RegistrationFragment for
 * injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.RegistrationScope
import com.quarorio.cards.presentation.fragments.RegistrationFragment

@RegistrationScope
interface RegistrationComponent {
    fun injectRegistrationFragment(fragment: RegistrationFragment)
}
