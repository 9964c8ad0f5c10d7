/*
 * Declares, under RecognizeScope, one entry point that receives a RecognizeFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.RecognizeScope
import com.quarorio.cards.presentation.fragments.RecognizeFragment

@RecognizeScope
interface RecognizeComponent {

   fun injectRecognizeFragment(fragment : RecognizeFragment)

}
