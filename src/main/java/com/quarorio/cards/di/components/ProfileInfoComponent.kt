/*
 * Declares, under ProfileInfoScope, one entry point that receives a ProfileInfoFragment for
 * injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.ProfileInfoScope
import com.quarorio.cards.presentation.fragments.ProfileInfoFragment

@ProfileInfoScope
interface ProfileInfoComponent {
    fun injectProfileInfoFragment(fragment: ProfileInfoFragment)
}
