/*
 * Routes taps on the bottom navigation bar or the side drawer to screens through the Cicerone
 * router held by App.instance. A mode of 1 means the bottom bar, and any other value means the
 * drawer. A first selection pushes a screen with navigateTo, while reselecting a bottom-bar item
 * replaces the whole stack with newRootScreen. The database item reads its deck choice from the
 * same spLimitManager preferences that LimitManager opens, so that stored value decides which
 * screen appears.
 */
package com.quarorio.cards.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.quarorio.cards.R
import com.quarorio.cards.presentation.fragments.AboutAppFragment
import com.quarorio.cards.presentation.fragments.SettingsFragment
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.launch

class NavigationListener(
    private val activity: MainActivity,
    private val mode: Int,
) : NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener,
    NavigationView.OnNavigationItemSelectedListener {
    
    /**
     * Returning true lets the menu mark the item as selected. Only an unknown bottom-bar item
     * returns false, and an unknown drawer item still returns true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (mode) {
            // Нижняя панель навигации
            1 -> {
                when (item.itemId) {
                    R.id.nav_bottom_database -> {
                        // A stored deck of 1 or 2 opens that deck's CardsScreenFromDatabase
                        // directly, and the default -1 or any other number opens DatabaseScreen.
                        // For example, storing 2 makes this tap open CardsScreenFromDatabase(2).
                        when(activity.applicationContext.getSharedPreferences("spLimitManager", Context.MODE_PRIVATE)
                            .getInt("default_database_deck", -1)) {
                            1 -> { App.instance.cicerone.router.navigateTo(CardsScreenFromDatabase(1)) }
                            2 -> { App.instance.cicerone.router.navigateTo(CardsScreenFromDatabase(2)) }
                            else -> { App.instance.cicerone.router.navigateTo(DatabaseScreen()) }
                        }
                    }

                    R.id.nav_bottom_home -> { App.instance.cicerone.router.navigateTo(RootScreen()) }
                    R.id.nav_bottom_saved_spreads -> { App.instance.cicerone.router.navigateTo(Screens.createSavedSpreadScreen()) }
                    // The daily card is launched on activity.scope, so this method returns true
                    // without waiting for it to finish.
                    R.id.nav_bottom_daily_card -> { activity.scope.launch { activity.openDailyCard() } }
                        
                    else -> { return false }
                }
            }

            // Боковое меню
            else -> {
                when (item.itemId) {
                    R.id.drawer_rate_app -> {
                        // Each drawer branch first closes the drawer, then acts.
                        activity.drawerLayout.closeDrawer(activity.navView)

                        // The market scheme is tried first. If starting it throws, for example
                        // because no installed app handles that scheme, the same page is opened
                        // through the web store address.
                        try {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        "market://details?id=${activity.packageName}"
                                    )
                                )
                            )
                        } catch (e: Exception) {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        "https://play.google.com/store/apps/details?id=${activity.packageName}"
                                    )
                                )
                            )
                        }
                    }

                    R.id.drawer_home -> {
                        activity.drawerLayout.closeDrawer(activity.navView)
                        App.instance.cicerone.router.navigateTo(RootScreen())
                    }

                    R.id.drawer_saved_spreads -> {
                        activity.drawerLayout.closeDrawer(activity.navView)
                        App.instance.cicerone.router.navigateTo(Screens.createSavedSpreadScreen())
                    }

                    R.id.drawer_clients -> {
                        activity.drawerLayout.closeDrawer(activity.navView)
                        App.instance.cicerone.router.navigateTo(ClientsScreenFromRoot("SpreadField"))
                    }

                    R.id.drawer_database -> {
                        activity.drawerLayout.closeDrawer(activity.navView)
                        App.instance.cicerone.router.navigateTo(DatabaseScreen())
                    }

                    R.id.drawer_settings -> {
                        activity.drawerLayout.closeDrawer(activity.navView)
                        App.instance.cicerone.router.navigateTo(Screens(SettingsFragment()))
                    }

                    R.id.drawer_auth -> {
                        activity.drawerLayout.closeDrawer(activity.navView)
                        App.instance.cicerone.router.navigateTo(Screens.createAuthScreen())
                    }

                    R.id.drawer_about_app -> {
                        activity.drawerLayout.closeDrawer(activity.navView)
                        // AboutAppFragment gets an empty Bundle, so its arguments are non-null
                        // when read.
                        App.instance.cicerone.router.navigateTo(Screens(AboutAppFragment().apply { arguments = Bundle() }))
                    }
                    
                    else -> {}
                }
            }
        }
        
        return true
    }
    
    /**
     * Reselecting resets the back stack to the item's screen instead of pushing a second copy, and
     * it uses the same deck rule as selection. Mode is not checked because only the bottom bar
     * reports reselection.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        when (item.itemId) {
            R.id.nav_bottom_database -> {
                when(activity.applicationContext.getSharedPreferences("spLimitManager", Context.MODE_PRIVATE)
                    .getInt("default_database_deck", -1)) {
                    1 -> { App.instance.cicerone.router.newRootScreen(CardsScreenFromDatabase(1)) }
                    2 -> { App.instance.cicerone.router.newRootScreen(CardsScreenFromDatabase(2)) }
                    else -> { App.instance.cicerone.router.newRootScreen(DatabaseScreen()) }
                }
            }

            R.id.nav_bottom_home -> { App.instance.cicerone.router.newRootScreen(RootScreen()) }
            R.id.nav_bottom_saved_spreads -> { App.instance.cicerone.router.newRootScreen(Screens.createSavedSpreadScreen()) }
            // The daily card has no root-screen form, so reselecting it launches it again exactly
            // as selection does.
            R.id.nav_bottom_daily_card -> { activity.scope.launch { activity.openDailyCard() } }
            else -> {}
        }
    }
}
