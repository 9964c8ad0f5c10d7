/*
 * Declares, under FortuneAttemptsScope, a single entry point that receives a
 * FortuneAttemptsFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.FortuneAttemptsScope
import com.quarorio.cards.presentation.fragments.FortuneAttemptsFragment

@FortuneAttemptsScope
interface FortuneAttemptsComponent {

   fun injectFortuneAttemptsFragment(fragment : FortuneAttemptsFragment)

}
