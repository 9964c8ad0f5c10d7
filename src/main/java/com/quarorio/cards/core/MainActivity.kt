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
import W.a_2

class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var app: App

    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * SupervisorJob keeps one failed launch in this scope from cancelling the others; work runs on
     * IO unless it switches.
     */
    private val coroutineContext = Dispatchers.IO + SupervisorJob()
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Injection runs before super.onCreate so app and sessionManager are set before restored
     * fragments can reach this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        App.getInstance().appComponent
            .createMainActivityComponent()
            .inject(this)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_main)
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // Only on a fresh start: after recreation the saved state already holds the screens, so
        // LoadingScreen is not added again.
        if (savedInstanceState == null) {
            bottomNav.visibility = View.GONE
            supportActionBar?.f()
            val holder = app.lazyModules.b_2
            holder.J(LoadingScreen())
        }
        drawerLayout = findViewById(R.id.drawer_layout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        navView = findViewById(R.id.nav_view)
        setSupportActionBar(toolbar)
        actionBarDrawerToggle = ActionBarDrawerToggle(this, drawerLayout, toolbar)
        actionBarDrawerToggle.drawerArrowDrawable.color = ContextCompat.getColor(this, R.color.black)
        drawerLayout.a(actionBarDrawerToggle)
        actionBarDrawerToggle.b()
        supportActionBar?.o(true)

        // Every drawer item is accepted and nothing else happens.
        navView.setNavigationItemSelectedListener { true }
        // Both bottom navigation listeners route by whether a user session is stored
        bottomNav.setOnItemReselectedListener {
            // getUserId is read on IO; the navigation call switches back to Main because it
            // touches fragments.
            scope.launch {
                if (sessionManager.getUserId() != null) {
                    withContext(Dispatchers.Main) {
                        App.getInstance().lazyModules.b_2.K(Screens.userScreen())
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        App.getInstance().lazyModules.b_2.K(Screens.guestScreen())
                    }
                }
                coroutineContext.cancel()
            }
        }
        // Returning true marks the tapped item as selected.
        bottomNav.setOnItemSelectedListener {
            scope.launch {
                if (sessionManager.getUserId() != null) {
                    withContext(Dispatchers.Main) {
                        App.getInstance().lazyModules.b_2.J(Screens.userScreen())
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        App.getInstance().lazyModules.b_2.J(Screens.guestScreen())
                    }
                }
                coroutineContext.cancel()
            }
            true
        }
    }

    override fun onBackPressed() {
        if (DrawerLayout.m(navView)) {
            drawerLayout.c(navView, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle handles the home button first; other items fall through to the default
        // handling.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (::actionBarDrawerToggle.isInitialized) {
            actionBarDrawerToggle.b()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (::actionBarDrawerToggle.isInitialized) {
            actionBarDrawerToggle.a.d()
            actionBarDrawerToggle.b()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    /**
     * Built once per activity instance and bound to it.
     */
    private val navigator = a_2(this)

    override fun onPause() {
        super.onPause()
        // Cleared on pause so nothing is passed to this activity while it is not resumed.
        app.lazyModules.b_2.b_2.a = null
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        val holder = app.lazyModules.b_2.b_2
        holder.a = navigator

        // Items held in holder.b_2 are passed to the navigator in their stored order.
        for (cs in holder.b_2) {
            navigator.c(cs)
        }
        // Cleared afterwards so no item is passed twice on the next resume.
        holder.b_2.clear()
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
