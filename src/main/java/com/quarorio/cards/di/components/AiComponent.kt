/*
 * Declares, under AiScope, one entry point that receives an AiFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.AiScope
import com.quarorio.cards.presentation.fragments.AiFragment

@AiScope
interface AiComponent {
    fun injectAiFragment(fragment: AiFragment)
}
