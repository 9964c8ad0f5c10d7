/*
 * Declares, under DatabaseScope, one entry point that receives a DatabaseFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.DatabaseScope
import com.quarorio.cards.presentation.fragments.DatabaseFragment

@DatabaseScope
interface DatabaseFragmentComponent {
    fun injectDatabaseFragment(fragment: DatabaseFragment)
}
