/*
 * Shows a client's spread fields as ViewPager2 pages with tabs. It reads screenNavigate, clientId,
 * schemaId and currentItem from the arguments and asks SpreadFieldsPresenter to load the fields,
 * and the presenter answers through addDataToViewPager, which builds the adapter, the tab titles
 * and the reselect handling. The floating button, the empty-state text and a reselected tab each
 * open a create or rename screen through ServiceHolder, chosen by screenNavigate. The page index
 * is written back into arguments on reselect and on save, so a recreated view asks for the same
 * page. Dagger injection in onAttach has to come before Moxy asks for the presenter.
 */
package com.quarorio.cards.presentation.fragments

import javax.inject.Provider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.CreateSpreadFieldRenameScreen
import com.quarorio.cards.core.CreateSpreadFieldRenameScreenWithSchemaId
import com.quarorio.cards.core.CreateSpreadFieldScreen
import com.quarorio.cards.core.CreateSpreadFieldScreenWithSchemaId
import com.google.android.material.snackbar.Snackbar
import com.quarorio.cards.di.modules.SpreadFieldsModule
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.presentation.presenters.SpreadFieldsPresenter
import com.quarorio.cards.presentation.recyclerviews.spreadfields.SpreadFieldsAdapter
import com.quarorio.cards.presentation.views.SpreadFieldsView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.device.ServiceHolder

class SpreadFieldsFragment : MvpAppCompatFragment(), SpreadFieldsView {
    companion object

    /**
     * "Schema" and "SpreadField" choose special screens, and any other value falls back to plain
     * creation. When it is null, navigation shows the error snack and addDataToViewPager does
     * nothing.
     */
    var screenNavigate: String? = null
    var clientId: String? = null
    /**
     * When arguments exist this is set by getInt, which gives 0 for a missing key, so it stays
     * null only when there are no arguments.
     */
    private var currentItem: Int? = null
    var schemaId: String? = null

    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var spreadTV: TextView

    /**
     * Read by providePresenter and by the binder's providePresenter, and filled by the injection
     * in onAttach.
     */
    @Inject
    lateinit var presenterProvider: Provider<SpreadFieldsPresenter>

    @InjectPresenter
    lateinit var spreadFieldsPresenter: SpreadFieldsPresenter

    @ProvidePresenter
    fun providePresenter(): SpreadFieldsPresenter =
        presenterProvider.get();

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before onCreate, fills presenterProvider ahead of the point where the
        // Moxy delegate requests the presenter.
        App.getInstance().appComponent.createSpreadFieldsFragmentComponent(SpreadFieldsModule())
            .injectSpreadFieldsFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.spread_fields_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read on every view creation, so a currentItem put back into them later is
        // picked up when the view is recreated.
        arguments?.apply {
            screenNavigate = getString("screenNavigate")
            clientId = getString("clientId")
            schemaId = getString("schemaId")
            currentItem = getInt("currentItem")
        }
        spreadTV = view.findViewById(R.id.spread_add_field_text_view)
        // The presenter keeps its own copy, and onTabReselected reads schemaId back from the
        // presenter rather than from this field.
        schemaId?.let {
            spreadFieldsPresenter.schemaId = it
        }

        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = (activity as AppCompatActivity)
        activity.supportActionBar?.setTitle(R.string.create_range_field)

        tabLayout = view.findViewById(R.id.tab_layout)
        viewPager = view.findViewById(R.id.pager)

        // Fields are loaded only when clientId is present. For example, arguments holding
        // currentItem 2 lead to getSpreadFields(2, clientId). The viewPager.currentItem fallback
        // runs only without arguments, and a fresh pager gives 0.
        clientId?.let {
            currentItem?.let { currentItem ->
                spreadFieldsPresenter.getSpreadFields(currentItem, it)
            } ?: spreadFieldsPresenter.getSpreadFields(viewPager.currentItem, it)
        }

        // "Schema" needs a schemaId, or the error snack is shown. "SpreadField" opens the spread
        // editor for the field on screen when there is one, otherwise a new spread. Any other
        // value opens the plain field-creation screen, and a null screenNavigate shows the error
        // snack.
        view.findViewById<FloatingActionButton>(R.id.spread_fields_fab).setOnClickListener {
            // The cast throws if the payload is not a ServiceHolder.
            val serviceHolder = App.getInstance().lazyModules.payload as ServiceHolder
            // takeIf lets the block run only when both screenNavigate and clientId are set, so the
            // clientId!! calls below see a non-null value.
            screenNavigate?.takeIf { clientId != null }?.let {
                if (it == "Schema") {
                    schemaId?.let { schemaId ->
                        serviceHolder.showScreen(CreateSpreadFieldScreenWithSchemaId(it, clientId!!, schemaId))
                    } ?: Snackbar.make(requireView(), "Error", Snackbar.LENGTH_SHORT).show()
                } else if (it == "SpreadField") {
                    // The safe cast and getOrNull give null when there is no adapter or the index
                    // is out of range. With 3 items and currentItem 1, the id of items[1] is used.
                    val spreadId = (viewPager.adapter as? SpreadFieldsAdapter)?.items?.getOrNull(viewPager.currentItem)?.spreadFieldId

                    if (spreadId.isNullOrEmpty()) {
                        serviceHolder.showScreen(CreateSpreadFieldScreen(it, clientId!!))
                    } else serviceHolder.showScreen(CreateSpreadFieldRenameScreen(it, clientId!!, spreadId))
                } else serviceHolder.showScreen(CreateSpreadFieldScreen(it, clientId!!))
            } ?: Snackbar.make(requireView(), "Error", Snackbar.LENGTH_SHORT).show()

        }

        // The empty-state text always opens the plain creation screen, whatever screenNavigate
        // holds, as long as it and clientId are set.
        spreadTV.setOnClickListener {
            val serviceHolder = App.getInstance().lazyModules.payload as ServiceHolder
            screenNavigate?.takeIf { clientId != null }?.let {
                CreateSpreadFieldScreen(it, clientId!!)
                        .also { screen -> serviceHolder.showScreen(screen) }
            } ?: Snackbar.make(requireView(), "Error", Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    /**
     * The presenter passes an untyped list, and elements that are not SpreadFieldEntity are
     * dropped. current is the page to show afterwards, and null leaves the pager's default.
     */
    override fun addDataToViewPager(items: List<*>, current: Int?) {
        val listToAdapter = items.filterIsInstance<SpreadFieldEntity>()

        screenNavigate?.apply {
            // Data that arrives before onViewCreated has set up the pager is ignored.
            if (::viewPager.isInitialized) {

                listToAdapter.apply {
                    // The "add field" text is visible only when there are no fields to page
                    // through.
                    if (this.isEmpty()) spreadTV.visibility = View.VISIBLE
                    else spreadTV.visibility = View.GONE
                }

                // Inside screenNavigate?.apply, this is the screenNavigate string, so the adapter
                // receives that string along with the presenter and the arguments.
                viewPager.adapter =
                    SpreadFieldsAdapter(listToAdapter, this, spreadFieldsPresenter, arguments)

                // Each tab takes the spreadName of the entity at the same position. The mediator
                // needs the adapter set first, because attach fails on a pager without an adapter.
                val tabLayoutMediator =
                    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                        tab.text = listToAdapter[position].spreadName
                    }
                tabLayoutMediator.attach()

                // Only tapping the tab that is already selected navigates, while selecting or
                // leaving a tab does nothing here.
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {}

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        tab?.let {
                            // The page is stored so that returning from the opened screen restores
                            // it in onViewCreated.
                            arguments?.putInt(
                                "currentItem",
                                viewPager.currentItem
                            )

                            // The Schema branch acts only when the presenter holds a schemaId. It
                            // passes the entity's ownerId rather than clientId, along with the
                            // entity's spreadFieldId.
                            if (screenNavigate == "Schema") {
                                spreadFieldsPresenter.schemaId?.let { schemaId ->
                                    screenNavigate?.let { screenNavigate ->

                                        App.getInstance().lazyModules.payload.let { payload ->
                                            (payload as ServiceHolder).showScreen(
                                                CreateSpreadFieldRenameScreenWithSchemaId(
                                                    screenNavigate,
                                                    listToAdapter[tab.position].ownerId,
                                                    listToAdapter[tab.position].spreadFieldId,
                                                    schemaId
                                                )
                                            )
                                        }
                                    }
                                }
                            } else if (screenNavigate == "SpreadField") {
                                // For "SpreadField" the rename screen gets the tapped entity's
                                // owner and field ids, and other screenNavigate values do nothing
                                // on reselect.
                                screenNavigate?.let { screenNavigate ->
                                    App.getInstance().lazyModules.payload.let { payload ->
                                        (payload as ServiceHolder).showScreen(
                                            CreateSpreadFieldRenameScreen(
                                                screenNavigate,
                                                listToAdapter[tab.position].ownerId,
                                                listToAdapter[tab.position].spreadFieldId
                                            )
                                        )
                                    }
                                }
                            }

                        }
                    }
                })

                // This runs after the new adapter is set so the index refers to the new pages, and
                // false jumps there without smooth scrolling.
                current?.let { viewPager.setCurrentItem(it, false) }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The pager exists only after onViewCreated. The index goes into arguments rather than
        // outState because onViewCreated reads it from there.
        if (::viewPager.isInitialized)
            arguments?.putInt("currentItem", viewPager.currentItem)
    }

    /**
     * Messages from the presenter are shown as a short toast.
     */
    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
