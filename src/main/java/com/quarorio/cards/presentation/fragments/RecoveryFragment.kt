/*
 * Shows an email field and a send button for account recovery, and reports the outcome as a
 * colored toast. onAttach injects presenterProvider, which the Moxy binder uses to build
 * recoveryPresenter. onViewCreated finds the field and attaches the send button's listener, which
 * reads the field through emailET. The presenter answers through showMessage.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.RecoveryModule
import com.quarorio.cards.presentation.core.ActionClickListener
import com.quarorio.cards.presentation.presenters.RecoveryPresenter
import com.quarorio.cards.presentation.views.RecoveryView
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider
import toast.AppToast

class RecoveryFragment : MvpAppCompatFragment(), RecoveryView {
    /**
     * Set by injection in onAttach and read by the binder to create recoveryPresenter.
     */
    lateinit var presenterProvider: PresenterProvider<RecoveryPresenter>

    @JvmField
    @InjectPresenter
    var recoveryPresenter: RecoveryPresenter? = null

    /**
     * Null until onViewCreated, so reading emailET before then makes its !! throw.
     */
    var inputField: EditText? = null

    /**
     * The email field under the name the send button's listener (core ActionClickListener 9)
     * reads it by. Only valid once onViewCreated has found it.
     */
    val emailET: EditText get() = inputField!!

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds the recovery subcomponent and injects presenterProvider before Moxy creates
        // presenters in onCreate.
        App.getInstance()
            .appComponent
            .createRecoveryComponent(RecoveryModule())
            .injectRecoveryFragment(this)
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
        return inflater.inflate(R.layout.fragment_recovery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inputField = view.findViewById<EditText>(R.id.editText_input_field_email)
        view.findViewById<Button>(R.id.button_send_email).setOnClickListener(ActionClickListener(this, 9))
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    /**
     * A null message means success: the fixed correct-email text is shown with the good icon on
     * green. Any non-null message is shown as given, with the bad icon on red.
     */
    override fun showMessage(message: String?) {
        // requireContext throws if the fragment is no longer attached when the presenter calls
        // back.
        val context = requireContext()

        if (message == null) {
            AppToast.makeToast(
                context,
                App.getInstance().resources.getString(R.string.recovery_alert_correct_email),
                AppCompatResources.getDrawable(context, R.drawable.ic_good),
                ContextCompat.getColor(context, R.color.color_green),
                ContextCompat.getColor(context, R.color.color_white),
                true
            ).show()
        } else {
            AppToast.makeToast(
                context,
                message,
                AppCompatResources.getDrawable(context, R.drawable.ic_bad),
                ContextCompat.getColor(context, R.color.color_red),
                ContextCompat.getColor(context, R.color.color_white),
                true
            ).show()
        }
    }
}
