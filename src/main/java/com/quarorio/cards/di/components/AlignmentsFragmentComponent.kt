/*
 * Declares, under AlignmentsScope, one entry point that receives an AlignmentsFragment for
 * injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.AlignmentsScope
import com.quarorio.cards.presentation.fragments.AlignmentsFragment

@AlignmentsScope
interface AlignmentsFragmentComponent {
    fun injectAlignmentsFragment(fragment: AlignmentsFragment)
}
