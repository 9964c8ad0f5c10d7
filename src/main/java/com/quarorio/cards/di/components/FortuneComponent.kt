/*
 * Declares, under FortuneScope, one entry point that receives a FortuneFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.FortuneScope
import com.quarorio.cards.presentation.fragments.FortuneFragment

@FortuneScope
interface FortuneComponent {

   fun injectFortuneFragment(fragment : FortuneFragment)

}
