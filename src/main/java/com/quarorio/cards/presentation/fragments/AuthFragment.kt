/*
 * Runs the login screen: it inflates the layout, finds the input, link and progress views, and
 * hands their clicks to listeners built with numeric codes. Dagger injects a presenter provider in
 * onAttach, and Moxy's binder uses that provider to create authPresenter, so injection has to
 * finish before the presenter is requested. The presenter is started in onViewCreated once the
 * views are bound, and it reports failures back through showError.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.AuthModule
import com.quarorio.cards.presentation.core.ActionClickListener
import com.quarorio.cards.presentation.presenters.AuthPresenter
import com.quarorio.cards.presentation.views.AuthView
import app.cards.click.ScreenClickListener
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

class AuthFragment : MvpAppCompatFragment(), AuthView {
    /**
     * The view fields are lateinit and assigned only in onViewCreated, so reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var enterButton: Button
    lateinit var loginInput: EditText
    lateinit var passwordInput: EditText
    /** The login and password fields under the names the click listener reads them by. */
    val enterLogin: EditText get() = loginInput
    val enterPassword: EditText get() = passwordInput
    lateinit var registrationLink: TextView
    lateinit var recoveryLink: TextView
    lateinit var progressBar: ProgressBar

    /**
     * Moxy fills this field through AuthFragment$$PresentersBinder rather than by Dagger.
     */
    @InjectPresenter
    lateinit var authPresenter: AuthPresenter

    /**
     * A Provider builds a new presenter only when the binder asks for one.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<AuthPresenter>

    // Функции MvpView
    override fun showError(msg: String?) {
        // Hides the progress bar before the toast so it does not keep spinning after a failure.
        progressBar.visibility = View.INVISIBLE
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    // Стандартные методы фрагмента
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens here because onAttach runs before onCreate, which is where Moxy's
        // delegate asks the binder for a presenter through presenterProvider.
        App.getInstance().appComponent.createAuthComponent(AuthModule())
            .injectAuthFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_auth, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.setTitle(resources.getString(R.string.auth))

        enterButton = view.findViewById(R.id.enterButton)
        loginInput = view.findViewById(R.id.loginInput)
        passwordInput = view.findViewById(R.id.passwordInput)
        registrationLink = view.findViewById(R.id.registrationLink)
        recoveryLink = view.findViewById(R.id.recoveryLink)
        progressBar = view.findViewById(R.id.progress_bar)

        // Runs after the views are found, and again each time the view is recreated, because
        // onViewCreated is called for every new view.
        authPresenter.init()

        // The listener gets the fragment itself so it can read enterLogin and enterPassword, and
        // code 2 selects its action.
        enterButton.setOnClickListener(
            ActionClickListener(this, 2)
        )
        // Each link gets its own code, 4 for registration and 5 for recovery.
        registrationLink.setOnClickListener(
            ScreenClickListener(4)
        )
        recoveryLink.setOnClickListener(
            ScreenClickListener(5)
        )
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

    }
}
