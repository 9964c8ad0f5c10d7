/*
 * Declares, under CardsScope, two entry points, so one component instance can inject both
 * CardsFragment and its ParentCardsFragment.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.CardsScope
import com.quarorio.cards.presentation.fragments.CardsFragment
import com.quarorio.cards.presentation.fragments.ParentCardsFragment

@CardsScope
interface CardsFragmentComponent {

    fun injectCardsFragment(fragment: CardsFragment)

    fun injectParentCardsFragment(fragment: ParentCardsFragment)

}
