/*
 * Screen for naming a spread field, used both to create a new one and to edit an existing one.
 * Navigation arguments are read in onCreate. spreadId then decides the mode in onViewCreated: an
 * existing id is passed to presenter.init, and the presenter answers through showSpreadField with
 * the stored name. Without an id, the title is set and the delete action is hidden. Presenter
 * errors appear as a short Toast.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.CreateSpreadFieldModule
import com.quarorio.cards.domain.entities.SpreadFieldEntity
import com.quarorio.cards.presentation.core.ActionClickListener
import com.quarorio.cards.presentation.presenters.CreateSpreadFieldPresenter
import com.quarorio.cards.presentation.views.CreateSpreadFieldView
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

class CreateSpreadFieldFragment : MvpAppCompatFragment(), CreateSpreadFieldView {

	lateinit var createSpreadNameEt: EditText

	/**
	 * Each of these four stays null when the matching argument is missing.
	 */
	var screenNavigate: String? = null
	var clientId: String? = null
	var spreadId: String? = null
	var schemaId: String? = null

	@Inject
	lateinit var presenterProvider: PresenterProvider<CreateSpreadFieldPresenter>

	@InjectPresenter
	lateinit var createSpreadFieldPresenter: CreateSpreadFieldPresenter

	override fun onAttach(context: Context) {
		super.onAttach(context)
		App.getInstance().appComponent
			.createCreateSpreadFieldComponent(CreateSpreadFieldModule()).injectCreateSpreadFieldFragment(this)
	}

	override fun onDetach() {
		super.onDetach()
		App.getInstance()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// With no arguments bundle, spreadId stays null and the screen opens in create mode.
		val args = arguments
		if (args != null) {
			screenNavigate = args.getString("screenNavigate")
			clientId = args.getString("clientId")
			spreadId = args.getString("spreadId")
			schemaId = args.getString("schemaId")
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.activity_spread_name, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		createSpreadNameEt = view.findViewById(R.id.create_spread_name_el)
		val deleteSpreadTv = view.findViewById<TextView>(R.id.delete)
		// An empty spreadId counts as missing, so "" also opens create mode.
		if (!spreadId.isNullOrEmpty()) {
			//load the existing spread field
			createSpreadFieldPresenter.init(spreadId!!)
		} else {
			//new spread field: nothing to delete
			(activity as AppCompatActivity).supportActionBar?.setTitle(R.string.potential_name)
			deleteSpreadTv.visibility = View.GONE
		}
		setHasOptionsMenu(true)
		// The listener is set in both modes, but in create mode the view is GONE and cannot be
		// clicked.
		deleteSpreadTv.setOnClickListener(ActionClickListener(this, 4))
	}

	override fun showSpreadField(spreadFieldEntity: SpreadFieldEntity?) {
		// A null entity leaves the field unchanged.
		spreadFieldEntity ?: return
		// the view may not be created yet
		if (::createSpreadNameEt.isInitialized) {
			// Assigning the lateinit before it is set would throw, which the check above prevents;
			// Editable.Factory wraps the stored name in the Editable type that EditText.text
			// takes.
			createSpreadNameEt.text =
				(Editable.Factory().newEditable(spreadFieldEntity.spreadName))
		}
	}

	override fun showError(msg: String?) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.nav_fragment_menu, menu)
		val menuItem = menu.findItem(R.id.menu_fragment)
		// The single fragment menu item gets FragmentMenuItemListener with code 2.
		menuItem.setOnMenuItemClickListener(
			FragmentMenuItemListener(
				this,
				2
			)
		)
	}

	/**
	 * The companion exposes a reference to itself as a static Java field.
	 */
	companion object { @JvmField val companion = this }
}
