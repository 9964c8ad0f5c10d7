/*
 * Declares, under SignificatorScope, one entry point that receives a SignificatorFragment for
 * injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.SignificatorScope
import com.quarorio.cards.presentation.fragments.SignificatorFragment

@SignificatorScope
interface SignificatorComponent {
    fun injectSignificatorFragment(fragment: SignificatorFragment)
}
