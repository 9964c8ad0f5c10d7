/*
 * Handles two ProductFragment buttons. Variant 0 builds a VirtualSchemaScreen from five fragment
 * fields and passes it to the ServiceHolder's hideScreen. Any other variant shows the subscription
 * screen for the fragment's schemaId, which may be null at that point because it is not checked.
 */
package com.quarorio.cards.presentation.fragments

import android.view.View
import app.device.ServiceHolder
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.core.VirtualSchemaScreen

class ProductFragmentClickListener(
    private val fragment: ProductFragment,
    private val variant: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
            // The click does nothing unless all five fields are non-null. The !! calls below read
            // the properties again, so they rely on nothing changing those fields between this
            // check and the constructor call.
            if (fragment.schemaId != null &&
                fragment.deckId != null &&
                fragment.layoutNameResource != null &&
                fragment.screenNavigate != null &&
                fragment.virtualSpreadType != null
            ) {
                (App.Companion.instance.lazyModules.payload as ServiceHolder).hideScreen(
                    VirtualSchemaScreen(
                        fragment.schemaId!!,
                        fragment.deckId!!,
                        fragment.layoutNameResource!!,
                        fragment.screenNavigate!!,
                        fragment.virtualSpreadType!!
                    )
                )
            }
        }
            else -> {
            (App.instance.lazyModules.payload as ServiceHolder).showScreen(
                Screens.Companion.createSubscriptionScreen(
                    fragment.schemaId
                )
            )
        }
        }
    }
}
