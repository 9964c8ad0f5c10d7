/*
 * Shows and edits one client's details and that client's significator list, with a Moxy presenter
 * supplying the data. onAttach injects the presenter provider. onCreate reads the client,
 * navigation and schema ids from the arguments and asks the presenter to load the client.
 * onViewCreated binds the views and listeners. The presenter answers through showClientInfo, which
 * fills the fields, and addDataToRecyclerView, which shows or hides the significator section, and
 * each of these checks that the views are bound before touching them.
 */
package com.quarorio.cards.presentation.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.domain.entities.ClientInfoEntity
import com.quarorio.cards.di.modules.ClientInfoModule
import com.quarorio.cards.presentation.core.ActionClickListener
import com.quarorio.cards.presentation.presenters.ClientInfoPresenter
import com.quarorio.cards.presentation.recyclerviews.SignificatorAdapter
import com.quarorio.cards.presentation.views.ClientInfoView

import java.util.HashMap
import javax.inject.Inject

import app.cards.click.ScreenClickListener
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

/**
 * Argument keys that onCreate reads with getString, so a missing key leaves the matching field
 * null.
 */
private const val CLIENT_ID = "clientId"
private const val SCREEN_NAVIGATE = "screenNavigate"
private const val SCHEMA_ID = "schemaId"

class ClientInfoFragment : MvpAppCompatFragment(), ClientInfoView {

    lateinit var nameEditText : EditText

    lateinit var emailEditText: EditText

    lateinit var phoneEditText: EditText

    lateinit var birthDateEditText: EditText

    lateinit var cityEditText: EditText

    lateinit var sexButton: ToggleButton

    private lateinit var significator: TextView

    private lateinit var significatorImage: ImageView

    private lateinit var significatorRecyclerView: RecyclerView

    @InjectPresenter
    lateinit var clientInfoPresenter: ClientInfoPresenter

    @Inject
    lateinit var presenterProvider: PresenterProvider<ClientInfoPresenter>

    /**
     * Loading only starts, and the significator adapter is only built, when this id is non-null.
     */
    var clientId : String? = null

    /**
     * The significator adapter is not installed while this is null.
     */
    var screenNavigate : String? = null

    var schemaId : String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onCreate, where Moxy asks the binder's providePresenter for a
        // presenter taken from presenterProvider.
        App.getInstance().appComponent.createClientInfoFragmentComponent(ClientInfoModule()).injectClientInfoFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate lets Moxy bind clientInfoPresenter, so the load call below can use it.
        super.onCreate(savedInstanceState)
        arguments?.let {
            clientId = it.getString(CLIENT_ID)
            screenNavigate = it.getString(SCREEN_NAVIGATE)
            schemaId = it.getString(SCHEMA_ID)
        }
        // Without a client id nothing is loaded and the fields stay as the layout left them.
        clientId?.let { clientInfoPresenter.loadClientInfo(it) }
    }

    /**
     * Called only because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.edit_menu, menu)
        // Saving checks the name, builds the entity from the fields and inserts it for the screen
        // this was opened from (FragmentMenuItemListener 1).
        menu.findItem(R.id.action_save).setOnMenuItemClickListener(FragmentMenuItemListener(this, 1))
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameEditText = view.findViewById(R.id.editTextName)
        emailEditText = view.findViewById(R.id.editTextEmail)
        phoneEditText = view.findViewById(R.id.editTextTelephone)
        birthDateEditText = view.findViewById(R.id.editTextBirthDate)
        cityEditText = view.findViewById(R.id.editTextCity)
        sexButton = view.findViewById(R.id.sex_button)
        significator = view.findViewById(R.id.significator_title)
        significatorImage = view.findViewById(R.id.arrow_significator)
        significatorRecyclerView = view.findViewById(R.id.significator_recycler)
        // A single span, so the significator entries form one column.
        significatorRecyclerView.layoutManager = GridLayoutManager(view.context, 1)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.client_info_title)
        setHasOptionsMenu(true)
        view.findViewById<TextView>(R.id.client_info_title).setOnClickListener(
            ActionClickListener(
                this, 3))
        significator.setOnClickListener(ScreenClickListener(7))
        significatorImage.setOnClickListener(ScreenClickListener(8))
    }

    override fun showClientInfo(clientInfoEntity: ClientInfoEntity?) {
        // A null entity leaves every field unchanged.
        clientInfoEntity ?: return
        val city = clientInfoEntity.city
        val birthDay = clientInfoEntity.birthDay
        val telephone = clientInfoEntity.cellPhone
        val email = clientInfoEntity.email
        val sex = clientInfoEntity.sex
        // If any of the six views is not yet bound, the whole update is skipped and this data is
        // not shown by this call.
        if((::nameEditText.isInitialized && ::emailEditText.isInitialized && ::phoneEditText.isInitialized) &&
            (::birthDateEditText.isInitialized && ::cityEditText.isInitialized && ::sexButton.isInitialized)) {
            // The first name is always written, but the fields below are written only for non-null
            // values, so a null keeps whatever text the field already had.
            nameEditText.text = Editable.Factory().newEditable(clientInfoEntity.firstName)
            email?.let { emailEditText.text = Editable.Factory().newEditable(email) }
            telephone?.let { phoneEditText.text = Editable.Factory().newEditable(telephone) }
            birthDay?.let { birthDateEditText.text = Editable.Factory().newEditable(birthDay) }
            city?.let { cityEditText.text = Editable.Factory().newEditable(city) }
            // A sex of 1 checks the toggle and any other value, such as 0 or 2, unchecks it, while
            // null leaves the toggle as it is.
            sex?.let { sexButton.isChecked = it == 1 }
        }
    }

    override fun addDataToRecyclerView(map: HashMap<*, *>?, isVisible : Boolean) {
        // Copies the map with keys and values turned into strings, so a null map gives an empty
        // one and {3 -> "Ace", 5 -> null} becomes {"3" -> "Ace", "5" -> "null"}.
        val hashMap = HashMap<String, String>().apply { map?.forEach { (k, v) -> put(k.toString(), v.toString()) } }
        if(isVisible) {
            // While the list is unbound, a visible section is not shown by this call.
            if(::significatorRecyclerView.isInitialized) {
                significator.visibility = View.VISIBLE
                significatorImage.visibility = View.VISIBLE
                significatorRecyclerView.visibility = View.VISIBLE
                // Without both ids the section is shown but no new adapter is set.
                if (clientId != null && screenNavigate != null) {
                    // The add entry goes under key "-1" and replaces any entry with that key, so
                    // the map given to the adapter always holds at least this entry.
                    hashMap["-1"] = getString(R.string.add_nominal_context_menu_title)
                    val adapter : RecyclerView.Adapter<*> = SignificatorAdapter(
                        hashMap, clientId!!, screenNavigate!!, schemaId, "ClientsSignificator")
                    // PREVENT_WHEN_EMPTY holds back restoring the list's saved state until the
                    // adapter has items.
                    adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    significatorRecyclerView.adapter = adapter
                }
            }

        }
        else {
            significator.visibility = View.GONE
            significatorImage.visibility = View.GONE
            significatorRecyclerView.visibility = View.GONE
        }

    }

    override fun showError(msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_client_info, container, false)
    }
    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    companion object
 {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

    }
}
