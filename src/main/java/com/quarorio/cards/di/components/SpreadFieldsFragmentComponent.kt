/*
 * Declares, under SpreadFieldsScope, one entry point that receives a SpreadFieldsFragment for
 * injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.SpreadFieldsScope
import com.quarorio.cards.presentation.fragments.SpreadFieldsFragment

@SpreadFieldsScope
interface SpreadFieldsFragmentComponent {
    fun injectSpreadFieldsFragment(fragment: SpreadFieldsFragment)
}
