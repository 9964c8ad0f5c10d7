/*
 * Holds a registration form made of name, email, phone, password and confirmation fields, two
 * agreement checkboxes with tappable link texts, a create button and a progress bar. onAttach
 * injects presenterProvider for the Moxy binder. onViewCreated finds every view and attaches the
 * listeners. The create button's listener reads the form through the getters below and also
 * receives the message input field. The presenter reports failures through showError, which hides
 * the progress bar.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.RegistrationModule
import com.quarorio.cards.presentation.presenters.RegistrationPresenter
import com.quarorio.cards.presentation.views.RegistrationView
import com.google.android.material.textfield.TextInputEditText
import app.ui.listeners.ActionClickListener
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

class RegistrationFragment : MvpAppCompatFragment(), RegistrationView {
    /**
     * Injected in onAttach. The binder calls get() on it to create registrationPresenter.
     */
    lateinit var presenterProvider: PresenterProvider<RegistrationPresenter>

    @JvmField
    @InjectPresenter
    var registrationPresenter: RegistrationPresenter? = null

    /**
     * Every lateinit view is assigned in onViewCreated. Reading one earlier, directly or through
     * the getters, throws UninitializedPropertyAccessException.
     */
    lateinit var nameInput: EditText
    lateinit var emailInput: EditText
    lateinit var passwordInput: EditText
    lateinit var confirmPasswordInput: EditText
    lateinit var confidentiality: CheckBox
    lateinit var userAgreement: CheckBox
    lateinit var createBTN: Button
    /**
     * This class only hides it, in showError.
     */
    lateinit var progressBar: ProgressBar

    /** The optional phone number that registration sends along. */
    lateinit var phoneInput: EditText

    // The form's fields under the names the create button's listener (ActionClickListener 3)
    // reads them by.
    val userNameET: EditText get() = nameInput
    val userEmailET: EditText get() = emailInput
    val userPasswordET: EditText get() = passwordInput
    val userTelephoneET: EditText get() = phoneInput

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds the registration subcomponent and injects presenterProvider ahead of Moxy's
        // presenter creation in onCreate.
        App.getInstance()
            .appComponent
            .createRegistrationComponent(RegistrationModule())
            .injectRegistrationFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_registration, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the host activity is not an AppCompatActivity.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = resources.getString(R.string.title_fragment_registration)

        createBTN = view.findViewById(R.id.buttonCreateAccount)
        nameInput = view.findViewById(R.id.editText_input_user_name)
        emailInput = view.findViewById(R.id.editText_input_email)
        phoneInput = view.findViewById(R.id.editText_input_phone)
        passwordInput = view.findViewById(R.id.editText_input_password)
        confirmPasswordInput = view.findViewById(R.id.editText_input_password_confirm)
        confidentiality = view.findViewById(R.id.checkbox_confidentiality)
        userAgreement = view.findViewById(R.id.checkbox_user_agreement)
        progressBar = view.findViewById(R.id.progressBar)

        // Found here but kept in no field. It reaches the create button only as a listener
        // argument.
        val messageInputField =
            view.findViewById<TextInputEditText>(R.id.editText_message_input_field)
        val confidentialityTextView = view.findViewById<TextView>(R.id.textView_confidentiality)
        val userAgreementTextView = view.findViewById<TextView>(R.id.textView_user_agreement)
        // LinkMovementMethod makes the links inside these texts respond to taps, and both get a
        // blue link color.
        confidentialityTextView.movementMethod = LinkMovementMethod.getInstance()
        confidentialityTextView.setLinkTextColor(Color.BLUE)
        userAgreementTextView.movementMethod = LinkMovementMethod.getInstance()
        userAgreementTextView.setLinkTextColor(Color.BLUE)

        confidentiality.setOnClickListener(RegistrationCheckboxListener(this, 0))
        userAgreement.setOnClickListener(RegistrationCheckboxListener(this, 1))
        createBTN.setOnClickListener(ActionClickListener(3, this, messageInputField))
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    /**
     * Hides the progress bar first, so a failed attempt does not leave it on screen; INVISIBLE
     * keeps its layout space. This throws if called before onViewCreated has set progressBar.
     */
    override fun showError(msg: String) {
        progressBar.visibility = View.INVISIBLE
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
