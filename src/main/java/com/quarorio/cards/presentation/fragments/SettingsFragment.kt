/*
 * Shows the settings screen: a three-column grid of card backs and two groups of three checkboxes,
 * one group for physical decks and one for database decks. After onAttach injects the presenter
 * provider, onViewCreated binds every view, wires the checkbox and button listeners and then
 * starts the presenter. The presenter answers through the SettingsView methods.
 * addDataToRecyclerView reveals the content and fills the grid, changeDefaultCardBack rebuilds the
 * adapter while keeping the scroll position, and setupDecks sets each checkbox group from a
 * numeric mode.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.domain.entities.CardBack
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.components.AppComponent
import com.quarorio.cards.di.modules.SettingsModule
import com.quarorio.cards.presentation.presenters.SettingsPresenter
import com.quarorio.cards.presentation.recyclerviews.SettingsAdapter
import com.quarorio.cards.presentation.views.SettingsView
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

class SettingsFragment : MvpAppCompatFragment(), SettingsView {
    lateinit var recyclerView: RecyclerView
    lateinit var buyBacks: Button
    lateinit var progressBar: ProgressBar
    lateinit var physicalRdwCb: CheckBox
    lateinit var physicalCrwCb: CheckBox
    lateinit var physicalAskCb: CheckBox
    lateinit var databaseRdwCb: CheckBox
    lateinit var databaseCrwCb: CheckBox
    lateinit var databaseAskCb: CheckBox
    lateinit var backsCardView: CardView
    lateinit var defaultPhysicalCardView: CardView
    lateinit var defaultDatabaseCardView: CardView
    /**
     * Used by onViewCreated and by changeDefaultCardBack, which saves and restores its state
     * around each adapter swap.
     */
    lateinit var layoutManager: GridLayoutManager

    /**
     * The settings component fills this in onAttach, and the presenter binder reads it to create
     * the SettingsPresenter.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<SettingsPresenter>
    @InjectPresenter
    lateinit var presenter: SettingsPresenter
    /**
     * Injection runs in this early callback so that presenterProvider is set before Moxy asks the
     * binder for a presenter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent: AppComponent = App.getInstance().appComponent
        appComponent!!.createSettingsComponent(SettingsModule()).injectSettingsFragment(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.appbar_menu , menu)
        menu.findItem(R.id.appbar_settings)
            .setOnMenuItemClickListener(AppMenuItemListener(5))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionBar: ActionBar? =
            (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(R.string.settings_toolbar_title)
        recyclerView = view.findViewById(R.id.rv_settings_backs)
        val physicalDeckTitle: TextView =
            view.findViewById(R.id.physical_deck_title)
        val databaseDeckTitle: TextView =
            view.findViewById(R.id.database_deck_title)
        // The progress bar id comes from a library's R class, not the app's own R.
        progressBar = view.findViewById(ru.evtatia.sdk.auth.R.id.progress_bar)
        buyBacks = view.findViewById(R.id.btn_buy_backs)
        physicalRdwCb = view.findViewById(R.id.cb_physical_rdw)
        physicalCrwCb = view.findViewById(R.id.cb_physical_crw)
        physicalAskCb = view.findViewById(R.id.cb_physical_ask)
        databaseRdwCb = view.findViewById(R.id.cb_database_rdw)
        databaseCrwCb = view.findViewById(R.id.cb_database_crw)
        databaseAskCb = view.findViewById(R.id.cb_database_ask)
        backsCardView = view.findViewById(R.id.cardview_backs)
        defaultPhysicalCardView = view.findViewById(R.id.cardview_default_depacks_physical)
        defaultDatabaseCardView = view.findViewById(R.id.cardview_default_depacks_database)
        // The listeners get indexes 0 to 2 for the physical group and 3 to 5 for the database
        // group, in the order Rdw, Crw, Ask.
        physicalRdwCb.setOnClickListener(SettingsRadioListener(this, 0))
        physicalCrwCb.setOnClickListener(SettingsRadioListener(this, 1))
        physicalAskCb.setOnClickListener(SettingsRadioListener(this, 2))
        databaseRdwCb.setOnClickListener(SettingsRadioListener(this, 3))
        databaseCrwCb.setOnClickListener(SettingsRadioListener(this, 4))
        databaseAskCb.setOnClickListener(SettingsRadioListener(this, 5))
        layoutManager = GridLayoutManager(context, 3)
        layoutManager!!.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        // This call comes after every lateinit view and layoutManager is assigned. The
        // SettingsView callbacks it can trigger read those fields and would throw
        // UninitializedPropertyAccessException otherwise.
        presenter.init()
        buyBacks.setOnClickListener(NavigationClickListener(6))
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    /**
     * Each mode maps to one checked box: 1 checks Crw, 2 checks Rdw, and any other value checks
     * Ask. For example, physical = 2 calls updateCheckboxes("physical", false, true), which leaves
     * Rdw checked and disabled and Crw and Ask unchecked and enabled.
     */
    override fun setupDecks(physical: Int, database: Int) {
        when (physical) {
            1 -> {
                updateCheckboxes("physical", true, false)
            }
            2 -> {
                updateCheckboxes("physical", false, true)
            }
            else -> {
                updateCheckboxes("physical", false, false)
            }
        }
        when (database) {
            1 -> {
                updateCheckboxes("database", true, false)
            }
            2 -> {
                updateCheckboxes("database", false, true)
            }
            else -> {
                updateCheckboxes("database", false, false)
            }
        }
    }

    override fun changeDefaultCardBack(defaultCardBack: String, list: List<*>) {
        // The scroll state is captured before the adapter is replaced and restored afterwards, so
        // rebuilding the grid keeps its scroll position.
        val recyclerState: Parcelable? = layoutManager!!.onSaveInstanceState()
        // filterIsInstance drops any list entry that is not a CardBack, so only CardBack items
        // reach the adapter.
        val adapter = SettingsAdapter(defaultCardBack, list.filterIsInstance<CardBack>(), presenter)
        // With PREVENT_WHEN_EMPTY, RecyclerView holds back restoring saved state until the adapter
        // has items.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        recyclerView.adapter = adapter
        layoutManager!!.onRestoreInstanceState(recyclerState)
    }

    /**
     * This is the first fill of the grid. It hides the progress bar and shows the three cards, and
     * there is no scroll state to keep.
     */
    override fun addDataToRecyclerView(defaultCardBack: String, list: List<*>) {
        progressBar.visibility = View.INVISIBLE
        backsCardView.visibility = View.VISIBLE
        defaultPhysicalCardView.visibility = View.VISIBLE
        defaultDatabaseCardView.visibility = View.VISIBLE
        val adapter = SettingsAdapter(defaultCardBack, list.filterIsInstance<CardBack>(), presenter)
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        recyclerView.adapter = adapter
    }

    /**
     * Each group works like a radio group: the checked box is disabled so a tap cannot uncheck it,
     * and the other two stay enabled. Any checkedType other than "physical" updates the database
     * group. If random and custom are both true, Rdw and Crw are both checked and Ask is
     * unchecked.
     */
    fun updateCheckboxes(checkedType: String, random: Boolean, custom: Boolean) {
        if (checkedType == "physical") {
            physicalRdwCb.isChecked = custom
            physicalRdwCb.isEnabled = !custom
            physicalCrwCb.isChecked = random
            physicalCrwCb.isEnabled = !random
            physicalAskCb.isChecked = !random && !custom
            physicalAskCb.isEnabled = random || custom
        } else {
            databaseRdwCb.isChecked = custom
            databaseRdwCb.isEnabled = !custom
            databaseCrwCb.isChecked = random
            databaseCrwCb.isEnabled = !random
            databaseAskCb.isChecked = !random && !custom
            databaseAskCb.isEnabled = random || custom
        }
    }

    override fun showMessage(msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    companion object
}
