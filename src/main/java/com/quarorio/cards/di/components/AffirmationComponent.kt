/*
 * Declares, under AffirmationScope, a single entry point that receives an AffirmationFragment for
 * injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.AffirmationScope
import com.quarorio.cards.presentation.fragments.AffirmationFragment

@AffirmationScope
interface AffirmationComponent {
    fun injectAffirmationFragment(fragment: AffirmationFragment)
}
