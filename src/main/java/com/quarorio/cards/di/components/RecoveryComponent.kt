/*
 * Declares, under RecoveryScope, one entry point that receives a RecoveryFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.RecoveryScope
import com.quarorio.cards.presentation.fragments.RecoveryFragment

@RecoveryScope
interface RecoveryComponent {
    fun injectRecoveryFragment(fragment: RecoveryFragment)
}
