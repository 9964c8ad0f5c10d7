/*
 * Declares, under KarmaInfoScope, one entry point that receives a KarmaInfoFragment for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.KarmaInfoScope
import com.quarorio.cards.presentation.fragments.KarmaInfoFragment

@KarmaInfoScope
interface KarmaInfoComponent {

    fun injectKarmaInfoFragment(fragment : KarmaInfoFragment)

}
