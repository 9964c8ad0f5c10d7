// A stand-in for the click listener the bank pay SDK's screens set on their buttons
// (FragmentActionListener, not in the tree): a click hands the button's action number to the
// screen's view model.
package com.quarorio.cards.presentation.core

import android.view.View
import checkout.spay.BaseFragment2

class FragmentActionListener(private val screen: BaseFragment2<*, *>, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        screen.processAction(action)
    }
}
