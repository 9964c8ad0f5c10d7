/*
 * Turns a menu item click into an action on the application's lazily held payload, which each
 * branch casts to ServiceHolder at click time. The index fixed at construction picks the action.
 * Indices 0 to 5 and any unlisted index open the same menu item screen. Index 7 opens the
 * spend-coins screen, and index 6 runs an EmptyCommand instead of navigating.
 */
package com.quarorio.cards.presentation.fragments

import android.view.MenuItem
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import command.EmptyCommand
import app.device.ServiceHolder

class AppMenuItemListener(private val index: Int) : MenuItem.OnMenuItemClickListener {
    /**
     * The clicked item is not inspected; only the constructor index decides the outcome.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (index) {
            0 -> {
                (App.getInstance().lazyModules.payload as ServiceHolder).navigateTo(Screens.menuItemScreen())
            }

            1 -> {
                (App.getInstance().lazyModules.payload as ServiceHolder).navigateTo(Screens.menuItemScreen())
            }

            2 -> {
                (App.getInstance().lazyModules.payload as ServiceHolder).navigateTo(Screens.menuItemScreen())
            }
            3 -> {
                (App.getInstance().lazyModules.payload as ServiceHolder).navigateTo(Screens.menuItemScreen())
            }
            4 -> {
                (App.getInstance().lazyModules.payload as ServiceHolder).navigateTo(Screens.menuItemScreen())
            }
            5 -> {
                (App.getInstance().lazyModules.payload as ServiceHolder).navigateTo(Screens.menuItemScreen())
            }
            6 -> {
                (App.getInstance().lazyModules.payload as ServiceHolder).executeCommand(EmptyCommand())
                // Unlike every other branch, this one reports the click as not consumed, after the
                // command has already been executed.
                return false
            }
            7 -> {
                (App.getInstance().lazyModules.payload as ServiceHolder).navigateTo(Screens.spendCoinsMenuItemScreen())
            }
            else -> {
                (App.getInstance().lazyModules.payload as ServiceHolder).navigateTo(Screens.menuItemScreen())
            }
        }

        // Reached by every branch except 6, so navigation clicks are reported as handled.
        return true
    }
}
