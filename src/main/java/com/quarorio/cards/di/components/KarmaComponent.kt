/*
 * Declares, under KarmaScope, one entry point that injects a KarmaFragment.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.KarmaScope
import com.quarorio.cards.presentation.fragments.KarmaFragment

@KarmaScope
interface KarmaComponent {

   fun injectKarmaFragment(fragment : KarmaFragment)

}
