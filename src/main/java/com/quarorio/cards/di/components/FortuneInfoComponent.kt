/*
 * Declares, under FortuneInfoScope, one entry point that receives a FortuneInfoFragment for
 * injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.FortuneInfoScope
import com.quarorio.cards.presentation.fragments.FortuneInfoFragment

@FortuneInfoScope
interface FortuneInfoComponent {

   fun injectFortuneInfoFragment(fragment : FortuneInfoFragment)

}
