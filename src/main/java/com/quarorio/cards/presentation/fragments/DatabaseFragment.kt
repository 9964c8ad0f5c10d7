/*
 * Database screen with two clickable panels, left and right. After the panels are looked up,
 * presenter.fetchDefaultDeck() runs, and the presenter answers through show with the last deck id
 * and deficit. show gives each panel an ItemClickListener carrying those values. Until show runs,
 * tapping the panels does nothing.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.DatabaseModule
import com.quarorio.cards.presentation.presenters.DatabasePresenter
import com.quarorio.cards.presentation.views.DatabaseView
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

class DatabaseFragment : MvpAppCompatFragment(), DatabaseView {

	lateinit var crowley: ConstraintLayout
	lateinit var rdw: ConstraintLayout

	@Inject
	lateinit var presenterProvider: PresenterProvider<DatabasePresenter>

	@InjectPresenter
	lateinit var presenter: DatabasePresenter

	override fun onAttach(context: Context) {
		super.onAttach(context)
		App.getInstance().appComponent.createDatabaseFragmentComponent(DatabaseModule()).injectDatabaseFragment(this)
	}

	override fun onDestroy() {
		super.onDestroy()
		App.getInstance()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val args = arguments

		args?.getInt("deckId")
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_database, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val appCompatActivity = activity as AppCompatActivity
		appCompatActivity.supportActionBar?.setTitle(R.string.database)
		// crowley is the left panel and rdw the right panel; show uses both.
		crowley = view.findViewById(R.id.left_layout)
		rdw = view.findViewById(R.id.right_layout)
		// Called only after both panels are assigned, because show writes listeners onto them.
		presenter.fetchDefaultDeck()
		setHasOptionsMenu(true)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.upper_nav_menu, menu)
		val menuItem = menu.findItem(R.id.app_bar_menu_help)
		// The help item gets AppMenuItemListener with code 2.
		menuItem.setOnMenuItemClickListener(AppMenuItemListener(2))
	}

	/**
	 * Both panels get the same deck id and deficit and differ only in the last argument: 0 for the
	 * left, 1 for the right. Calling show again replaces the earlier listeners.
	 */
	override fun show(lastDeckId: Int, lastDeficit: Int) {
		crowley.setOnClickListener(
			ItemClickListener(
				lastDeckId,
				lastDeficit,
				this,
				0
			)
		)
		rdw.setOnClickListener(
			ItemClickListener(
				lastDeckId,
				lastDeficit,
				this,
				1
			)
		)
	}

	companion object {

	}
}
