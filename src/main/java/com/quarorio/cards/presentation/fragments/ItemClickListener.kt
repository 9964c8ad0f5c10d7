/*
 * Opens CardsScreenFromDatabase with number 1 (variant 0) or number 2 (any other variant) from
 * DatabaseFragment. When mode is -1 and count is at least 2, it shows a yes/no dialog instead, and
 * its buttons hand off to DatabaseDialogClickListener. Nothing else happens on that click.
 * Otherwise the presenter's count is increased and the screen is shown through the ServiceHolder.
 * There is no screenNavigate check here, unlike in BitmapDecoder.
 */
package com.quarorio.cards.presentation.fragments

import android.graphics.Color
import android.view.View
import app.device.ServiceHolder
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.CardsScreenFromDatabase
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal

/**
 * mode and count are only compared in the ask-first check. variant picks the branch, and every
 * value other than 0 takes the second one.
 */
class ItemClickListener(
    private val mode: Int,
    private val count: Int,
    private val fragment: DatabaseFragment,
    private val variant: Int,
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
            // With no mode chosen and at least two items, ask first
            if (mode == -1 && count >= 2) {
                // For example, mode -1 with count 2 shows the dialog. Count 1, or any mode other
                // than -1, goes to the else branch.
                val alertDialogBuilder: MaterialAlertDialogBuilder =
                    MaterialAlertDialogBuilder(fragment.requireContext(), R.style.DeckChoiceDialog)
                // This first-message dialog passes DatabaseDialogClickListener variant 2 to yes
                // and variant 3 to no.
                alertDialogBuilder.setMessage(R.string.ask_default_database_deck_1)
                    .setPositiveButton(
                        R.string.dialog_yes,
                        DatabaseDialogClickListener(
                            fragment,
                            2
                        )
                    )
                    .setNegativeButton(
                        R.string.dialog_no,
                        DatabaseDialogClickListener(
                            fragment,
                            3
                        )
                    )
                val alertDialog = alertDialogBuilder.create()
                // The buttons exist only after show(), so getButton must follow it. -1 is the
                // positive button and -2 is the negative one.
                alertDialog.show()
                alertDialog.getButton(-1)
                    .setTextColor(Color.BLACK)
                alertDialog.getButton(-2)
                    .setTextColor(Color.BLACK)
            } else {
                // increaseCount runs only when no dialog is shown, once per click.
                fragment.presenter.increaseCount()
                (App.Companion.instance.lazyModules.payload as ServiceHolder).showScreen(
                    CardsScreenFromDatabase(
                        1
                    )
                )
            }
        }
            else -> {
            if (mode == -1 && count >= 2) {
                val alertDialogBuilder: MaterialAlertDialogBuilder =
                    MaterialAlertDialogBuilder(fragment.requireContext(), R.style.DeckChoiceDialog)
                // This second-message dialog passes DatabaseDialogClickListener variant 0 to yes
                // and variant 1 to no.
                alertDialogBuilder.setMessage(R.string.ask_default_database_deck_2)
                    .setPositiveButton(
                        R.string.dialog_yes,
                        DatabaseDialogClickListener(
                            fragment,
                            0
                        )
                    )
                    .setNegativeButton(
                        R.string.dialog_no,
                        DatabaseDialogClickListener(
                            fragment,
                            1
                        )
                    )
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
                alertDialog.getButton(-1)
                    .setTextColor(Color.BLACK)
                alertDialog.getButton(-2)
                    .setTextColor(Color.BLACK)
            } else {
                // Same direct path as variant 0, showing CardsScreenFromDatabase with 2.
                fragment.presenter.increaseCount()
                (App.instance.lazyModules.payload as ServiceHolder).showScreen(
                    CardsScreenFromDatabase(
                        2
                    )
                )
            }
        }
        }
    }
}
