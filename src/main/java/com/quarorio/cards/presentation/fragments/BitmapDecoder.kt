/*
 * Handles a click from DecksFragment that opens number 1 (variant 0) or number 2 (any other
 * variant). It first checks the fragment's screenNavigate: each of the three significator values
 * sets the action bar title, shows its own screen through the ServiceHolder taken from
 * App.instance.lazyModules.payload, and returns. Otherwise, when mode is -1 and count is at least
 * 2, a yes/no dialog is shown and its buttons hand the choice to DecksDialogClickListener. In
 * every other case the presenter's count is increased and an AlignmentsScreen is shown.
 */
package com.quarorio.cards.presentation.fragments

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.device.ServiceHolder
import com.quarorio.cards.R
import com.quarorio.cards.core.AlignmentsScreen
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * mode and count are read only by the ask-first check. variant only picks between the two mirrored
 * branches, so any value other than 0 behaves like the number 2 branch.
 */
class BitmapDecoder(
    private val fragment: DecksFragment,
    private val mode: Int,
    private val count: Int,
    private val variant: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The two branches differ only in the number they pass on (1 or 2), the dialog message and
        // the DecksDialogClickListener variants. A change to one branch has to be repeated in the
        // other to keep them in step.
        when (variant) {
            0 -> {
            // Significator screens open their own destinations instead of the alignments
            when (fragment.screenNavigate) {
                "UserSignificator" -> {
                    // The cast throws if the fragment's activity is null or is not an
                    // AppCompatActivity. The title is set before the screen is shown.
                    val supportActionBar: ActionBar? =
                        (fragment.activity as AppCompatActivity).supportActionBar
                    supportActionBar?.setTitle(R.string.title_card_database)
                    (App.instance.lazyModules.payload as ServiceHolder).showScreen(
                        Screens.Companion.createDeckCardsScreen(
                            1,
                            fragment.screenNavigate!!
                        )
                    )
                    // Returning here skips both the dialog and increaseCount, so a significator
                    // click never changes the presenter's count.
                    return
                }

                "PersonSignificator" -> {
                    // Unlike the other two cases, screenNavigate is not passed on here; the screen
                    // gets a fixed key string and the number.
                    val supportActionBar: ActionBar? =
                        (fragment.activity as AppCompatActivity).supportActionBar
                    supportActionBar?.setTitle(R.string.title_card_database)
                    (App.instance.lazyModules.payload as ServiceHolder).showScreen(
                        Screens.Companion.createSignificatorScreen(
                            "significator-personal",
                            1
                        )
                    )
                    return
                }

                "ClientsSignificator" -> {
                    val supportActionBar2: ActionBar? =
                        (fragment.activity as AppCompatActivity).supportActionBar
                    supportActionBar2?.setTitle(R.string.title_card_database)
                    // If clientId or backScreenNavigate is null, no screen is shown, but the title
                    // has already changed and the method still returns. schemaId is passed on
                    // without a null check.
                    fragment.clientId?.let { id ->
                        fragment.backScreenNavigate?.let { backScreenNavigate ->
                            (App.instance.lazyModules.payload as ServiceHolder).showScreen(
                                Screens.Companion.createCardsScreen(
                                    id,
                                    1,
                                    backScreenNavigate,
                                    fragment.schemaId,
                                    fragment.screenNavigate!!
                                )
                            )
                        }
                    }
                    return
                }
                else -> {}
            }
            // With no mode chosen and at least two decks, ask first
            if (mode == -1 && count >= 2) {
                // For example, mode -1 with count 3 shows this dialog. Mode -1 with count 1, or
                // any other mode, falls through to the direct path below.
                val alertDialogBuilder: MaterialAlertDialogBuilder =
                    MaterialAlertDialogBuilder(fragment.requireContext(), R.style.DeckChoiceDialog)
                alertDialogBuilder.setMessage(R.string.ask_default_physical_deck_1)
                    .setPositiveButton(
                        R.string.dialog_yes,
                        DecksDialogClickListener(
                            fragment,
                            0
                        )
                    )
                    .setNegativeButton(
                        R.string.dialog_no,
                        DecksDialogClickListener(
                            fragment,
                            1
                        )
                    )
                val alertDialog2: AlertDialog = alertDialogBuilder.create()
                // show() must come before getButton, because AlertDialog creates its buttons only
                // when it is shown. -1 and -2 are DialogInterface.BUTTON_POSITIVE and
                // BUTTON_NEGATIVE.
                alertDialog2.show()
                alertDialog2.getButton(-1)
                    .setTextColor(Color.BLACK)
                alertDialog2.getButton(-2)
                    .setTextColor(Color.BLACK)
                // The dialog path ends without navigating. Yes (DecksDialogClickListener variant
                // 0) or no (variant 1) stores the default and navigates later.
                return
            }
            // increaseCount runs once per click, and only on this direct path. screenNavigate!!
            // throws if the value is null, which the when above lets through via its else case.
            fragment.decksPresenter.increaseCount()
            (App.instance.lazyModules.payload as ServiceHolder).showScreen(
                AlignmentsScreen(
                    1,
                    fragment.screenNavigate!!
                )
            )
        }
            else -> {
            // Mirrors the variant 0 branch, with 2 in place of 1.
            when (fragment.screenNavigate) {
                "UserSignificator" -> {
                    val supportActionBar: ActionBar? =
                        (fragment.activity as AppCompatActivity).supportActionBar
                    supportActionBar?.setTitle(R.string.title_card_database)
                    (App.instance.lazyModules.payload as ServiceHolder).showScreen(
                        Screens.Companion.createDeckCardsScreen(
                            2,
                            fragment.screenNavigate!!
                        )
                    )
                    return
                }

                "PersonSignificator" -> {
                    val supportActionBar: ActionBar? =
                        (fragment.activity as AppCompatActivity).supportActionBar
                    supportActionBar?.setTitle(R.string.title_card_database)
                    (App.instance.lazyModules.payload as ServiceHolder).showScreen(
                        Screens.Companion.createSignificatorScreen(
                            "significator-personal",
                            2
                        )
                    )
                    return
                }

                "ClientsSignificator" -> {
                    val supportActionBar3: ActionBar? =
                        (fragment.activity as AppCompatActivity).supportActionBar
                    supportActionBar3?.setTitle(R.string.title_card_database)
                    fragment.clientId?.let { id ->
                        fragment.backScreenNavigate?.let { backScreenNavigate ->
                            (App.instance.lazyModules.payload as ServiceHolder).showScreen(
                                Screens.Companion.createCardsScreen(
                                    id,
                                    2,
                                    backScreenNavigate,
                                    fragment.schemaId,
                                    fragment.screenNavigate!!
                                )
                            )
                        }
                    }
                    return
                }

                else -> {}
            }
            // This dialog uses the second message with DecksDialogClickListener variants 2 (yes)
            // and 3 (no), which store default 2 or 0 and open AlignmentsScreen with 2.
            if (mode == -1 && count >= 2) {
                val alertDialogBuilder2: MaterialAlertDialogBuilder =
                    MaterialAlertDialogBuilder(fragment.requireContext(), R.style.DeckChoiceDialog)
                alertDialogBuilder2.setMessage(R.string.ask_default_physical_deck_2)
                    .setPositiveButton(
                        R.string.dialog_yes,
                        DecksDialogClickListener(
                            fragment,
                            2
                        )
                    )
                    .setNegativeButton(
                        R.string.dialog_no,
                        DecksDialogClickListener(
                            fragment,
                            3
                        )
                    )
                val alertDialog3: AlertDialog = alertDialogBuilder2.create()
                alertDialog3.show()
                alertDialog3.getButton(-1)
                    .setTextColor(Color.BLACK)
                alertDialog3.getButton(-2)
                    .setTextColor(Color.BLACK)
                return
            }
            fragment.decksPresenter.increaseCount()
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
