/*
 * Runs the home screen. onAttach injects presenterProvider, from which Moxy builds RootPresenter;
 * onViewCreated then shows the activity's bottom navigation and toolbar, wires the home buttons to
 * the presenter or the app-wide Cicerone router, and calls rootPresenter.init(). The presenter
 * answers through showEducationButton, which re-points educationButton. On Russian-language
 * devices set to Russia the education button is made visible, and an offer dialog appears until
 * the "spFirstUse" flag records that it was shown.
 */
package com.quarorio.cards.presentation.fragments

import javax.inject.Provider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.RootModule
import com.quarorio.cards.core.Screens
import com.quarorio.cards.presentation.presenters.RootPresenter
import com.quarorio.cards.presentation.views.RootView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class RootFragment : MvpAppCompatFragment(), RootView {

    /**
     * Must be injected before Moxy asks the binder for a presenter, which happens in onCreate,
     * after onAttach.
     */
    @Inject lateinit var presenterProvider: Provider<RootPresenter>
    /**
     * Assigned by RootFragment$$PresentersBinder, so it can't be private.
     */
    @InjectPresenter lateinit var rootPresenter: RootPresenter
    /**
     * showEducationButton uses it, so a call before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var educationButton: Button

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each attach builds a new component with a fresh RootModule to fill presenterProvider.
        App.getInstance().appComponent
            .createRootFragmentComponent(RootModule())
            .injectRootFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.app_toolbar_menu, menu)

        val menuItem = menu.findItem(R.id.about_app)
        // Returning true marks the click as handled, so it isn't also passed to
        // onOptionsItemSelected.
        menuItem.setOnMenuItemClickListener {
            App.instance.cicerone.router.navigateTo(Screens(AboutAppFragment().apply { arguments = Bundle() }))
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_root, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws unless the host is an AppCompatActivity; the bottom navigation lives in
        // that activity's layout, not this fragment's.
        val navView = (activity as AppCompatActivity)
            .findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        navView.visibility = View.VISIBLE

        (activity as AppCompatActivity).supportActionBar?.setTitle("")
        (activity as AppCompatActivity).supportActionBar?.show()

        educationButton = view.findViewById(R.id.educationButton)
        // educationButton is assigned just above, so a showEducationButton call coming from init
        // finds it set.
        rootPresenter.init()

        val constCreate = view.findViewById<ConstraintLayout>(R.id.btn_app_bar_spread_create)
        // The deck set as default for physical spreads opens its spread list; without one the
        // deck choice opens.
        constCreate.setOnClickListener { rootPresenter.goToPhysicalDeck() }

        // This is the same view as educationButton: the education intro until showEducationButton
        // points it at the lesson list.
        val btnSpreads = view.findViewById<Button>(R.id.educationButton)
        btnSpreads.setOnClickListener(NavigationClickListener(3))
        // The catalogue of in-app spreads.
        view.findViewById<Button>(R.id.allSpreadsButton).setOnClickListener(NavigationClickListener(4))

        val constProfile = view.findViewById<ConstraintLayout>(R.id.btn_app_bar_profile)
        constProfile.setOnClickListener { App.instance.cicerone.router.navigateTo(Screens.createProfileScreen()) }

        val sharedPreferences = requireContext().getSharedPreferences("spFirstUse", Context.MODE_PRIVATE)
        // Lower-cased with Locale.ROOT so the check doesn't follow the device locale's case rules.
        val currentLanguage = Locale.getDefault().language.lowercase(Locale.ROOT)
        val currentCountry = Locale.getDefault().country.lowercase(Locale.ROOT)

        // The education offer is only shown for the Russian language in Russia
        if (currentLanguage == "ru" && currentCountry == "ru") {
            educationButton.visibility = View.VISIBLE
            // With no stored key the default true applies, so the first run shows the dialog.
            if (sharedPreferences?.getBoolean("firstAskToTryEducation", true) == true) {
                // No parent is passed because the dialog hosts the view, so layout params on the
                // XML root are dropped.
                val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.info_education_dialog, null)
                val alertDialog = MaterialAlertDialogBuilder(requireContext())
                    .setView(dialogView)
                    .setCancelable(true)
                    .create()
                // Clears the default dialog background so only the custom layout's own drawing
                // shows.
                alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                val btnAgy = dialogView.findViewById<Button>(R.id.btn_agy)
                val btnDis = dialogView.findViewById<Button>(R.id.btn_dis)
                // Agreeing opens the education intro, then dismisses the dialog.
                btnAgy.setOnClickListener(EducationDialogClickListener(alertDialog, 0))

                btnDis.setOnClickListener(EducationDialogClickListener(alertDialog, 1))

                alertDialog.show()
                // Stored as soon as the dialog shows, so leaving it by any route, the back key or
                // an outside tap included, still keeps it from returning.
                sharedPreferences.edit()?.putBoolean("firstAskToTryEducation", false)?.apply()
            }
        }
        // Without this, onCreateOptionsMenu isn't called and the about item never appears.
        setHasOptionsMenu(true)
    }

    /**
     * Called through RootView when the education subscription grants access. It points the button
     * at the lesson list.
     */
    override fun showEducationButton() {
        // A view keeps one click listener, so this replaces the one set in onViewCreated.
        educationButton.setOnClickListener(NavigationClickListener(5))
    }

    companion object {

    }
}
