/*
 * Declares, under PaymentHistoryScope, a single entry point that receives a PaymentHistoryFragment
 * for injection.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.PaymentHistoryScope
import com.quarorio.cards.presentation.fragments.PaymentHistoryFragment

@PaymentHistoryScope
interface PaymentHistoryComponent {

   fun injectPaymentHistoryFragment(fragment : PaymentHistoryFragment)

}
