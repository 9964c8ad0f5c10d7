/*
 * Declares, under PurchaseScope, three entry points, so one component instance can inject the
 * subscription list, a single subscription and a product screen: SubscriptionsFragment,
 * SubscriptionFragment and ProductFragment.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.PurchaseScope
import com.quarorio.cards.presentation.fragments.ProductFragment
import com.quarorio.cards.presentation.fragments.SubscriptionFragment
import com.quarorio.cards.presentation.fragments.SubscriptionsFragment

@PurchaseScope
interface PurchaseComponent {

   fun injectSubscriptionFragment(fragment : SubscriptionFragment)

    fun injectSubscriptionsFragment(fragment : SubscriptionsFragment)

    fun injectProductFragment(fragment : ProductFragment)

}
