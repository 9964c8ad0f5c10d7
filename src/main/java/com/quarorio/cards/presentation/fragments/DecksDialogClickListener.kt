/*
 * Handles the yes/no buttons of the deck choice dialog built in BitmapDecoder: yes maps to 0 or 2,
 * no maps to 1 or 3. Each variant first stores a default through decksPresenter.setDefaultDeck and
 * then passes an AlignmentsScreen to the ServiceHolder. The screen carries number 1 for variants 0
 * and 1, and number 2 otherwise. The which argument is never read.
 */
package com.quarorio.cards.presentation.fragments

import android.content.DialogInterface
import app.device.ServiceHolder
import com.quarorio.cards.core.AlignmentsScreen
import com.quarorio.cards.core.App

internal

class DecksDialogClickListener(private val fragment: DecksFragment, private val variant: Int) :
    DialogInterface.OnClickListener {
    // Variants 0 and 2 store their mode and replace the screen; 1 and 3 store mode 0 and open it
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (variant) {
            0 -> {
            // The default is stored before screenNavigate!! is evaluated, so a null screenNavigate
            // throws only after the presenter has already been updated.
            fragment.decksPresenter.setDefaultDeck(1)
            (App.instance.lazyModules.payload as ServiceHolder).hideScreen(
                AlignmentsScreen(
                    1,
                    fragment.screenNavigate!!
                )
            )
        }
            1 -> {
            fragment.decksPresenter.setDefaultDeck(0)
            (App.instance.lazyModules.payload as ServiceHolder).showScreen(
                AlignmentsScreen(
                    1,
                    fragment.screenNavigate!!
                )
            )
        }
            2 -> {
            fragment.decksPresenter.setDefaultDeck(2)
            (App.instance.lazyModules.payload as ServiceHolder).hideScreen(
                AlignmentsScreen(
                    2,
                    fragment.screenNavigate!!
                )
            )
        }
            else -> {
            // The else case also catches any variant above 3, which then behaves like 3.
            fragment.decksPresenter.setDefaultDeck(0)
            (App.instance.lazyModules.payload as ServiceHolder).showScreen(
                AlignmentsScreen(
                    2,
                    fragment.screenNavigate!!
                )
            )
        }
        }
    }
}
