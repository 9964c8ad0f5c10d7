/*
 * Declares, under CreateSpreadFieldScope, a single entry point that receives a
 * CreateSpreadFieldFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.CreateSpreadFieldScope
import com.quarorio.cards.presentation.fragments.CreateSpreadFieldFragment

@CreateSpreadFieldScope
interface CreateSpreadFieldComponent {
    fun injectCreateSpreadFieldFragment(fragment: CreateSpreadFieldFragment)
}
