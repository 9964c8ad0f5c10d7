/*
 * Shows the user's coin balance and a single-column list of coin events, with a progress bar shown
 * until the data arrives. Dagger injects a presenter provider in onAttach, and the Moxy binder
 * uses that provider to create the presenter. onViewCreated looks up the views and calls
 * presenter.init(). The presenter then calls back showBalance and addDataToRecyclerView, which
 * fill the views and swap the loading state for the content.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.domain.entities.CoinsEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.CoinsModule
import com.quarorio.cards.presentation.presenters.CoinsPresenter
import com.quarorio.cards.presentation.recyclerviews.CoinsAdapter
import com.quarorio.cards.presentation.recyclerviews.itemdecoration.RoundItemDecoration
import com.quarorio.cards.presentation.views.CoinsView
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

class CoinsFragment : MvpAppCompatFragment(), CoinsView {

	lateinit var coinsBalance: TextView
	lateinit var coinsDescription: TextView
	lateinit var coinImage: ImageView
	lateinit var recyclerView: RecyclerView
	lateinit var adapter: CoinsAdapter
	lateinit var progressBar: ProgressBar

	/**
	 * The binder's providePresenter reads this provider, so it has to be injected before Moxy asks
	 * for the presenter.
	 */
	@Inject
	lateinit var presenterProvider: PresenterProvider<CoinsPresenter>

	@InjectPresenter
	lateinit var presenter: CoinsPresenter

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Injecting here, before super.onCreate, ensures presenterProvider is set when Moxy first
		// creates the presenter.
		App.getInstance().appComponent.createCoinsComponent(CoinsModule()).injectCoinsFragment(this)
	}

	override fun onDestroy() {
		super.onDestroy()
		App.getInstance()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_coins, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val appCompatActivity = activity as AppCompatActivity
		appCompatActivity.supportActionBar?.setTitle(R.string.coins)
		coinsBalance = view.findViewById(R.id.coins_balance)
		coinsDescription = view.findViewById(R.id.description)
		coinImage = view.findViewById(R.id.coin_image)
		progressBar = view.findViewById(R.id.progress_bar)
		recyclerView = view.findViewById(R.id.coins_recycler_view)
		// A span count of 1 lays the grid out as a single vertical column.
		val layoutManager = GridLayoutManager(context, 1)
		recyclerView.layoutManager = layoutManager
		val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
		val verticalSpacing = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
		// Item spacing reuses the activity margins, so list items line up with the rest of the
		// screen.
		val itemDecoration = RoundItemDecoration(horizontalSpacing, verticalSpacing)
		recyclerView.addItemDecoration(itemDecoration)
		// Every view field above must be assigned before this call, because the presenter's
		// callbacks write to these lateinit fields.
		presenter.init()
		setHasOptionsMenu(true)
	}

	override fun showBalance(amount: String?) {
		// The amount is appended straight after the inapp_item_price string, e.g. a label
		// "Balance: " and amount "120" give "Balance: 120".
		coinsBalance.text = getString(R.string.inapp_item_price).plus(amount)
	}

	override fun addDataToRecyclerView(events: List<*>?) {
		// A null list becomes empty, and any element that is not a CoinsEvent is dropped before it
		// reaches the adapter.
		val list = events.orEmpty().filterIsInstance<CoinsEvent>()
		// Loading is over once data arrives, so the progress bar is hidden and the balance views
		// are shown.
		progressBar.visibility = View.INVISIBLE
		coinsBalance.visibility = View.VISIBLE
		coinsDescription.visibility = View.VISIBLE
		coinImage.visibility = View.VISIBLE
		// Each call builds a new adapter, so repeated deliveries replace the list rather than
		// append to it.
		adapter = CoinsAdapter(list)
		// Saved scroll position is restored only after the adapter has items, so it is not lost
		// against an empty list.
		adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
		recyclerView.adapter = adapter
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.upper_nav_menu, menu)
		val menuItem = menu.findItem(R.id.app_bar_menu_help)
		// The help item and the settings item (from a second menu inflated into the same Menu) get
		// AppMenuItemListener with codes 1 and 7.
		menuItem.setOnMenuItemClickListener(AppMenuItemListener(1))
		inflater.inflate(R.menu.appbar_menu, menu)
		menu.findItem(R.id.appbar_settings).setOnMenuItemClickListener(AppMenuItemListener(7))
	}

	companion object {

	}
}
