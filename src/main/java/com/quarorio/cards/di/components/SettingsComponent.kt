/*
 * Declares, under SettingsScope, one entry point that receives a SettingsFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.SettingsScope
import com.quarorio.cards.presentation.fragments.SettingsFragment

@SettingsScope
interface SettingsComponent {
    fun injectSettingsFragment(fragment: SettingsFragment)
}
