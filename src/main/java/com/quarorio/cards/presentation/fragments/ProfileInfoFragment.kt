/*
 * Lets the user edit profile details. After inflating the layout and finding its fields, it asks
 * the presenter to load data. The presenter fills the text fields, the sex toggle and a one-column
 * significator list through showUserInfo and addDataToRecyclerView, and both callbacks do nothing
 * while the views they need are null. The presenter comes from a Dagger Provider injected in
 * onAttach and read by the Moxy binder. An options menu adds an exit item, and the action bar is
 * shown again when the view is destroyed.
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
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import com.quarorio.cards.presentation.core.ActionClickListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.ProfileInfoModule
import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.presentation.presenters.ProfileInfoPresenter
import com.quarorio.cards.presentation.recyclerviews.SignificatorAdapter
import com.quarorio.cards.presentation.views.ProfileInfoView
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class ProfileInfoFragment : MvpAppCompatFragment(), ProfileInfoView {
    /**
     * Nullable rather than lateinit, so the presenter callbacks can test them before the view
     * exists.
     */
    var firstNameField: EditText? = null
    var lastNameField: EditText? = null
    var phoneField: EditText? = null
    var birthDateField: EditText? = null
    var cityField: EditText? = null
    var sexButton: ToggleButton? = null
    lateinit var significatorImage: ImageView
    lateinit var significator: TextView


    @field:Inject
    internal lateinit var presenterProvider: Provider<ProfileInfoPresenter>

    @InjectPresenter
    lateinit var presenter: ProfileInfoPresenter

    var significatorRecyclerView: RecyclerView? = null

    /**
     * Shows the action bar again when this screen's view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must finish before Moxy creates the presenter, since providePresenter reads
        // presenterProvider.
        App.getInstance().appComponent.createProfileInfoComponent(ProfileInfoModule()).injectProfileInfoFragment(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.title_edit_profile)
        // Without this the fragment is not asked for menu items and onCreateOptionsMenu never
        // runs.
        setHasOptionsMenu(true)
        firstNameField = view.findViewById<EditText>(R.id.firstName)
        lastNameField = view.findViewById<EditText>(R.id.lastName)
        phoneField = view.findViewById<EditText>(R.id.phone)
        birthDateField = view.findViewById<EditText>(R.id.birthDate)
        cityField = view.findViewById<EditText>(R.id.city)
        sexButton = view.findViewById<ToggleButton>(R.id.sex)
        significator = view.findViewById<TextView>(R.id.yourSignificator)
        significatorImage = view.findViewById<ImageView>(R.id.userSignificator)
        significatorRecyclerView = view.findViewById<RecyclerView>(R.id.userSignificatorLayout)
        // A span count of 1 lays the significator options out as a single column.
        significatorRecyclerView?.setLayoutManager(
            GridLayoutManager(view.context, 1)
        )
        val choose: TextView = view.findViewById<TextView>(R.id.choose)
        // Tapping the current significator text or image leaves the screen through the Cicerone
        // router.
        significator.setOnClickListener { App.instance.cicerone.router.exit() }
        significatorImage.setOnClickListener { App.instance.cicerone.router.exit() }
        // Choose swaps the current significator image for the list of options.
        choose.setOnClickListener {
            significatorRecyclerView?.visibility = View.VISIBLE
            significatorImage.setVisibility(View.GONE)
        }
        view.findViewById<TextView>(R.id.deleteAccount).setOnClickListener(ActionClickListener(this, 8))
        // Called after every view is found, so the presenter's callbacks see non-null fields.
        presenter.init()
    }

    /**
     * Puts a "-1" entry labelled as not selected into the caller's map, replacing any value
     * already under that key, then sets a fresh adapter; when the list view is null the map is
     * left unchanged and no adapter is set.
     */
    override fun addDataToRecyclerView(hashMap: HashMap<String, String>) {
        if (significatorRecyclerView != null) {
            hashMap["-1"] = getString(R.string.significator_not_selected)
            val adapter: RecyclerView.Adapter<*> = SignificatorAdapter(
                hashMap, null, null, null,
                "UserSignificator"
            )
            // A saved scroll position is restored only once the adapter holds items.
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
            significatorRecyclerView!!.setAdapter(adapter)
        }
    }

    override fun showUserInfo(userEntity: UserEntity) {
        val city = userEntity.city
        val birthDay = userEntity.birthDay
        val telephone = userEntity.telephone
        val firstName = userEntity.firstName
        val lastName = userEntity.lastName
        val sex = userEntity.sex
        // All six views must exist or nothing is written; after that each field changes only when
        // its value is non-null, so a null in the entity keeps the field's current text.
        if (firstNameField != null && lastNameField != null && phoneField != null && birthDateField != null && cityField != null && sexButton != null) {
            if (firstName != null) {
                firstNameField!!.setText(Editable.Factory().newEditable(firstName))
            }
            if (lastName != null) {
                lastNameField!!.setText(Editable.Factory().newEditable(lastName))
            }
            if (telephone != null) {
                phoneField!!.setText(Editable.Factory().newEditable(telephone))
            }
            if (birthDay != null) {
                birthDateField!!.setText(Editable.Factory().newEditable(birthDay))
            }
            if (city != null) {
                cityField!!.setText(Editable.Factory().newEditable(city))
            }
            if (sex != null) {
                // Only a sex value of 1 checks the toggle; any other number, such as 0 or 2,
                // unchecks it.
                sexButton!!.setChecked(sex == 1)
            }
        }
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.profile_info_menu, menu)
        val item = menu.findItem(R.id.exitEditProfile)
        // The exit item is handled by a FragmentMenuItemListener bound to this fragment.
        item.setOnMenuItemClickListener(FragmentMenuItemListener(this, 3))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_profile_info, container, false)
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

    }
}
