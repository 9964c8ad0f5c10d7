/*
 * Declares, under ProfileScope, one entry point that receives a ProfileFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.ProfileScope
import com.quarorio.cards.presentation.fragments.ProfileFragment

@ProfileScope
interface ProfileComponent {
    fun injectProfileFragment(fragment: ProfileFragment)
}
