/*
 * Click handler for two groups of three checkboxes on SettingsFragment, one physical and one
 * database. Modes 0 to 2 belong to the physical group and every other mode to the database group.
 * Each click first passes the chosen option's code to the presenter, then checks the clicked box,
 * unchecks its two siblings and enables those siblings.
 */
package com.quarorio.cards.presentation.fragments

import android.view.View

// Keeps exactly one of the three checkboxes of a group checked.
class SettingsRadioListener(
    private val fragment: SettingsFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Codes: Rdw is 2, Crw is 1, Ask is 0. The database group uses the same codes with
                // setupDatabaseDeck.
                fragment.presenter.setupPhysicalDeck(2)
                // A checkbox click toggles the box before onClick runs, so setting true here keeps
                // a box checked even when the user clicks an already checked one.
                fragment.physicalRdwCb.isChecked = true
                fragment.physicalCrwCb.isChecked = false
                fragment.physicalAskCb.isChecked = false

                // Only the siblings are enabled; the clicked box's isEnabled is left unchanged.
                fragment.physicalCrwCb.isEnabled = true
                fragment.physicalAskCb.isEnabled = true
            }
            1 -> {
                fragment.presenter.setupPhysicalDeck(1)
                fragment.physicalCrwCb.isChecked = true
                fragment.physicalRdwCb.isChecked = false
                fragment.physicalAskCb.isChecked = false

                fragment.physicalRdwCb.isEnabled = true
                fragment.physicalAskCb.isEnabled = true
            }
            2 -> {
                fragment.presenter.setupPhysicalDeck(0)
                fragment.physicalAskCb.isChecked = true
                fragment.physicalCrwCb.isChecked = false
                fragment.physicalRdwCb.isChecked = false

                fragment.physicalCrwCb.isEnabled = true
                fragment.physicalRdwCb.isEnabled = true
            }
            // Mode 3 is Rdw in the database group, code 2, mirroring mode 0.
            3 -> {
                fragment.presenter.setupDatabaseDeck(2)
                fragment.databaseRdwCb.isChecked = true
                fragment.databaseCrwCb.isChecked = false
                fragment.databaseAskCb.isChecked = false

                fragment.databaseCrwCb.isEnabled = true
                fragment.databaseAskCb.isEnabled = true
            }
            // Mode 4 is Crw in the database group, code 1, mirroring mode 1.
            4 -> {
                fragment.presenter.setupDatabaseDeck(1)
                fragment.databaseCrwCb.isChecked = true
                fragment.databaseRdwCb.isChecked = false
                fragment.databaseAskCb.isChecked = false

                fragment.databaseRdwCb.isEnabled = true
                fragment.databaseAskCb.isEnabled = true
            }
            else -> {
                // Any mode other than 0 to 4, including 5 and negative values, selects Ask in the
                // database group with code 0.
                fragment.presenter.setupDatabaseDeck(0)
                fragment.databaseAskCb.isChecked = true
                fragment.databaseCrwCb.isChecked = false
                fragment.databaseRdwCb.isChecked = false

                fragment.databaseCrwCb.isEnabled = true
                fragment.databaseRdwCb.isEnabled = true
            }
        }
    }

}
