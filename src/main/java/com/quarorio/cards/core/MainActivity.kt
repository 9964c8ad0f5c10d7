/*
 * Hosts the app's navigation shell. It injects its dependencies, inflates the layout and ties a
 * drawer toggle to the toolbar, then passes drawer and bottom-bar selections to
 * NavigationListener. On first creation only, it hides the bottom bar and action bar and sends the
 * router to LoadingScreen. The Cicerone navigator is attached in onResumeFragments and detached in
 * onPause, so screen changes reach the fragment container only while the activity is resumed.
 * Bottom-bar handlers read the session in an IO scope and switch to Main to navigate, and
 * onDestroy cancels that scope.
 */
package com.quarorio.cards.core

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.quarorio.cards.core.managers.SessionManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.evtatia.sdk.auth.R
import com.github.terrakok.cicerone.androidx.AppNavigator as a_2

class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var app: App

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var drawerLayout: DrawerLayout
    lateinit var navView: NavigationView
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    private val coroutineContext = Dispatchers.IO + SupervisorJob()
    val scope = CoroutineScope(coroutineContext)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit app and sessionManager are
        // assigned before any later step in this method reads them.
        App.getInstance().appComponent
            .createMainActivityComponent()
            .injectMainActivity(this)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_main)
        val bottomNav = requireViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // The bundle is null only on a fresh start. After recreation the fragment manager restores
        // the previous stack, and navigating here again would push a second LoadingScreen on top
        // of it.
        if (savedInstanceState == null) {
            bottomNav.visibility = View.GONE
            supportActionBar?.hide()
            val holder = app.cicerone.router
            holder.navigateTo(LoadingScreen())
        }
        drawerLayout = requireViewById(R.id.drawer_layout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        navView = requireViewById(R.id.nav_view)
        setSupportActionBar(toolbar)
        // The toggle links the toolbar's drawer icon to opening and closing drawerLayout. The two
        // strings are the accessibility descriptions for the open and close actions.
        actionBarDrawerToggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_menu, R.string.close_drawer)
        actionBarDrawerToggle.drawerArrowDrawable.color = ContextCompat.getColor(this, R.color.black)
        drawerLayout.addDrawerListener(actionBarDrawerToggle)
        // syncState makes the icon match whether the drawer is currently open; onPostCreate
        // repeats it once any restored drawer state is applied.
        actionBarDrawerToggle.syncState()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Drawer items route through NavigationListener's drawer branch.
        navView.setNavigationItemSelectedListener(NavigationListener(this, 0))
        // Both bottom navigation listeners route by whether a user session is stored
        bottomNav.setOnItemReselectedListener {
            // The session is read on IO; the navigation call switches back to Main because it
            // touches fragments.
            scope.launch {
                if (sessionManager.isValidAuthToken() != null) {
                    withContext(Dispatchers.Main) {
                        NavigationListener(this@MainActivity, 1).onNavigationItemReselected(it)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        NavigationListener(this@MainActivity, 1).onNavigationItemReselected(it)
                    }
                }
                coroutineContext.cancel()
            }
        }
        bottomNav.setOnItemSelectedListener {
            scope.launch {
                if (sessionManager.isValidAuthToken() != null) {
                    withContext(Dispatchers.Main) {
                        NavigationListener(this@MainActivity, 1).onNavigationItemSelected(it)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        NavigationListener(this@MainActivity, 1).onNavigationItemSelected(it)
                    }
                }
                coroutineContext.cancel()
            }
            // Returning true at once marks the item as selected, even though the navigation call
            // runs later inside the coroutine.
            true
        }
    }

    /**
     * Back closes an open drawer first; default back handling runs only when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(navView)) {
            drawerLayout.closeDrawer(navView, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home item to open or close the drawer; any other item falls
        // through to the default handling.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (::actionBarDrawerToggle.isInitialized) {
            actionBarDrawerToggle.syncState()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (::actionBarDrawerToggle.isInitialized) {
            actionBarDrawerToggle.onConfigurationChanged(newConfig)
            actionBarDrawerToggle.syncState()
        }
    }

    override fun onDestroy() {
        // Cancelling the scope stops any pending session check, so its navigation call never runs
        // against a destroyed activity.
        scope.cancel()
        super.onDestroy()
        App.getInstance()
    }

    /**
     * Every screen the router opens is placed as a fragment in fragment_container, which this
     * navigator is bound to.
     */
    private val navigator = a_2(this, R.id.fragment_container)

    override fun onPause() {
        super.onPause()
        // Detaching in onPause keeps router commands from running fragment transactions while the
        // activity is paused; the holder keeps them until a navigator is set again.
        app.cicerone.getNavigatorHolder().removeNavigator()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        val holder = app.cicerone.getNavigatorHolder()
        // Commands posted while no navigator was set are passed to it now in their stored order,
        // and cleared so none is passed twice on the next resume.
        holder.setNavigator(navigator)
    }

    /**
     * The bottom bar's daily card: the daily-card category of the virtual spreads, opened as the
     * virtual spreads screen opens it.
     */
    suspend fun openDailyCard() = withContext(Dispatchers.Main) {
        // Because of withContext, callers on IO coroutines can use this method, and the router
        // call still happens on the main thread.
        app.cicerone.router.navigateTo(
            VirtualSpreadEntityScreen("VirtualSpreads", "daycard", "DailyCardVirtualSpreadType", 1)
        )
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
