/*
 * Handles a dialog button press by casting the held fragment and selectedItem to the types that
 * the constructor index implies, then acting through that fragment. Index 0 applies a card back id
 * in BacksMarketFragment, 1 applies one in CardBackFragment, and 2 buys a CardBack there. Any
 * other index treats the fragment as B_2 and the item as m_2. A mismatched fragment or item type
 * ends in a ClassCastException from the cast.
 */
package com.quarorio.cards.presentation.fragments

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.quarorio.cards.domain.entities.CardBack
import ru.evtatia.sdk.kassa.payments.paymentOptionList.B_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.V_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.m_2
import ru.evtatia.sdk.kassa.payments.ui.swipe.SwipeItemHelper
import ru.evtatia.sdk.march.l_2

class FragmentDialogClickListener(val mvpAppCompatFragment: Fragment,
                                  val selectedItem:Any,
                                  private val index:Int) : DialogInterface.OnClickListener {
    /**
     * The pressed button, which, is ignored; only index and selectedItem matter.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (index) {
            0 -> {
                with(mvpAppCompatFragment){
                    this as BacksMarketFragment
                    // Here selectedItem must be a String, while index 2 expects a CardBack object
                    // for the same fragment type.
                    presenter.setupCardBack(selectedItem as String)
                }
            }

            1 -> {
                with(mvpAppCompatFragment){
                    this as CardBackFragment
                    presenter.setupCardBack(selectedItem as String)
                }
            }
            2->{
                with(mvpAppCompatFragment){
                    this as CardBackFragment
                    presenter.buyCardBack(selectedItem as CardBack)
                }
            }
            else -> {
                with(mvpAppCompatFragment){
                    this as B_2
                    val option = selectedItem as m_2
                    // The dialog is dismissed explicitly and must be non-null. Then a V_2 is built
                    // from the option's d and f, the helper in l is force-cancelled, and the
                    // request is passed to f of the value in e, in that order.
                    dialog!!.dismiss()
                    val request = V_2(option.d, option.f)
                    (l.value as SwipeItemHelper).forceCancel()
                    (e.value as l_2<*, Any?, *>).f(request)
                }

            }
        }
    }
}
