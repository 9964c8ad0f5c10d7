/*
 * Declares, under LoadingScope, one entry point that receives a LoadingFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.LoadingScope
import com.quarorio.cards.presentation.fragments.LoadingFragment

@LoadingScope
interface LoadingFragmentComponent {
    fun injectLoadingFragment(fragment: LoadingFragment)
}
