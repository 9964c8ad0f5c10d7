/*
 * Handles a click by an integer action code chosen at construction. The stored view object is cast
 * to the type that code expects, and then that code's behaviour runs. Most codes either check
 * input fields and call a presenter, or open a yes/no confirmation dialog whose buttons are
 * DialogActionListener instances with their own codes. Callers must pair each code with the
 * matching view type, because a mismatch fails the cast with ClassCastException only when the
 * click happens.
 */
package com.quarorio.cards.presentation.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.quarorio.cards.presentation.fragments.AboutAppFragment
import com.quarorio.cards.presentation.fragments.AuthFragment
import com.quarorio.cards.presentation.fragments.ClientInfoFragment
import com.quarorio.cards.presentation.fragments.CreateSpreadFieldFragment
import com.quarorio.cards.presentation.fragments.FortuneAttemptsFragment
import com.quarorio.cards.presentation.fragments.KarmaFragment
import com.quarorio.cards.presentation.fragments.LessonListFragment
import com.quarorio.cards.presentation.fragments.ProfileInfoFragment
import com.quarorio.cards.presentation.fragments.RecoveryFragment
import com.quarorio.cards.presentation.fragments.RootFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.HeaderToggleClick
import app.cards.click.DialogActionListener
import app.cards.click.DialogActionListener as NegativeButtonListener
import checkout.spay.A7
import checkout.spay.B3_2
import checkout.spay.Bc
import checkout.spay.F1_2
import checkout.spay.G0_2
import checkout.spay.Ge
import checkout.spay.Ha
import checkout.spay.K3
import checkout.spay.Nd
import checkout.spay.O2_2
import checkout.spay.U6
import checkout.spay.V4
import checkout.spay.V9
import checkout.spay.de_2
import checkout.spay.f8
import checkout.spay.i2_2
import checkout.spay.jb
import checkout.spay.lb
import checkout.spay.ld
import checkout.spay.p3_2
import checkout.spay.qa
import checkout.spay.vc
import checkout.spay.y6
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.widget.g_2
import ru.evtatia.sdk.kassa.payments.ui.CheckoutTextInputView
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView
import spay.sdk.view.SPayButton
import spay.sdk.view.SpasiboBonusesButtonCompositeView

/**
 * The view is held as Any because each action code expects a different type.
 */
class ActionClickListener(private val view: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(clicked: View) {
        // Read once before the switch and passed unchanged to the b calls in codes 12, 16, 17 and
        // 20.
        val event = K3.a
        when (action) {
            // Toggles on the current expanded state, so repeated clicks alternate between open and
            // closed.
            0 -> {
                if ((view as DropdownTextView).expanded) {
                    view.collapse()
                } else {
                    view.expand(true)
                }
            }

            1 -> {
                val fragment = view as AboutAppFragment
                // Copies a fixed support contact text to the system clipboard, using the same
                // string as both label and content.
                val manager = fragment.requireContext().getSystemService("clipboard") as ClipboardManager
                val data = ClipData.newPlainText("support@mail.example", "support@mail.example")
                manager.setPrimaryClip(data)
            }

            2 -> {
                val fragment = view as AuthFragment
                // The two emptiness checks run separately, so each empty field shows its own error
                // on the same click; the login request is sent only when both fields are filled.
                if (fragment.enterLogin.text.isEmpty()) {
                    fragment.enterLogin.error = fragment.getString(R.string.error_login_empty)
                }
                if (fragment.enterPassword.text.isEmpty()) {
                    fragment.enterPassword.error = fragment.getString(R.string.error_password_empty)
                }
                if (fragment.enterLogin.text.isNotEmpty() && fragment.enterPassword.text.isNotEmpty()) {
                    // The progress bar is shown before the request. Emptiness is checked on the
                    // raw text, while the values sent are trimmed.
                    fragment.progressBar.visibility = View.VISIBLE
                    fragment.authPresenter.auth(
                        fragment.enterLogin.text.toString().trim(),
                        fragment.enterPassword.text.toString().trim()
                    )
                }
            }

            3 -> {
                val fragment = view as ClientInfoFragment
                // Skipped when the fragment has no context, because requireContext would throw.
                if (fragment.context != null) {
                    val builder = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogClassic)
                    builder.setMessage(fragment.resources.getString(R.string.ask_are_you_sure))
                    builder.setCancelable(false)
                    // Yes goes to DialogActionListener code 2 with this fragment, and No uses code
                    // 17 with no fragment. Because the dialog is not cancelable, one of the two
                    // buttons must be pressed.
                    builder.setPositiveButton(fragment.resources.getString(R.string.dialog_yes), DialogActionListener(fragment, 2))
                    builder.setNegativeButton(fragment.resources.getString(R.string.dialog_no), NegativeButtonListener(17))
                    val dialog = builder.create()
                    dialog.show()
                    // Colours are set after show(), since that is when getButton can return the
                    // dialog's buttons.
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                }
            }

            4 -> {
                val fragment = view as CreateSpreadFieldFragment
                if (fragment.context != null) {
                    val builder = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogClassic)
                    builder.setMessage(fragment.resources.getString(R.string.ask_are_you_sure))
                    builder.setCancelable(false)
                    // Same confirmation flow as code 3, with Yes on code 3 and No on code 18.
                    builder.setPositiveButton(fragment.resources.getString(R.string.dialog_yes), DialogActionListener(fragment, 3))
                    builder.setNegativeButton(fragment.resources.getString(R.string.dialog_no), NegativeButtonListener(18))
                    val dialog = builder.create()
                    dialog.show()
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                }
            }

            // There is no context check here, so the fragment must be attached. This dialog is
            // cancelable, so back or an outside touch closes it without calling either listener
            // (Yes is code 4, Cancel is code 21).
            5 -> {
                val fragment = view as FortuneAttemptsFragment
                val builder = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogClassic)
                builder.setMessage(fragment.getString(R.string.ask_buy_fortune_attempts))
                builder.setCancelable(true)
                builder.setNegativeButton(fragment.getString(R.string.cancel), NegativeButtonListener(21))
                builder.setPositiveButton(fragment.getString(R.string.dialog_yes), DialogActionListener(fragment, 4))
                val dialog = builder.create()
                dialog.show()
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }

            // Codes 6, 7 and 10 only pass the click on to the fragment's presenter.
            6 -> (view as KarmaFragment).karmaPresenter.checkToken()
            7 -> (view as LessonListFragment).presenter.goToAuth()

            8 -> {
                val fragment = view as ProfileInfoFragment
                if (fragment.context != null) {
                    val builder = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogClassic)
                    // Account-deletion confirmation, with Yes on code 5 and No on code 23.
                    builder.setMessage(fragment.resources.getString(R.string.ask_delete_account))
                    builder.setCancelable(false)
                    builder.setPositiveButton(fragment.resources.getString(R.string.dialog_yes), DialogActionListener(fragment, 5))
                    builder.setNegativeButton(fragment.resources.getString(R.string.dialog_no), NegativeButtonListener(23))
                    val dialog = builder.create()
                    dialog.show()
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                }
            }

            9 -> {
                val fragment = view as RecoveryFragment
                // isNullOrEmpty covers both null and empty text, and the email is sent untrimmed.
                // If recoveryPresenter is null, the safe call skips the reset without any error.
                if (!fragment.emailET.text.isNullOrEmpty()) {
                    fragment.recoveryPresenter?.resetPassword(fragment.emailET.text.toString())
                } else {
                    fragment.emailET.error = fragment.getString(R.string.error_email_empty)
                }
            }

            10 -> (view as RootFragment).rootPresenter.goToPhysicalDeck()
            // Here the clicked view is passed on to a static handler of the picker class.
            11 -> HeaderToggleClick.onClick(view as MaterialDatePicker<*>, clicked)

            12 -> {
                // Codes 12 to 20 each cast the view, call Z0, cast its result, and then call a
                // method on it or on its d field.
                val nd: Nd = (view as F1_2).Z0() as lb
                val s = npi.spay.a_2.s
                if (s == s) {
                    (nd.d as O2_2).b(event)
                }
            }

            13 -> ((view as V4).Z0() as de_2).h(npi.spay.a_2.h)
            14 -> ((view as U6).Z0() as B3_2).g(G0_2.c)
            15 -> ((view as V9).Z0() as i2_2).g(y6.a)
            16 -> (((view as qa).Z0() as p3_2).d as O2_2).b(event)
            17 -> (((view as jb).Z0() as A7).d as O2_2).b(event)
            18 -> ((view as vc).Z0() as f8).h(npi.spay.a_2.u)
            19 -> ((view as Bc).Z0() as Ha).g(y6.a)
            20 -> (((view as ld).Z0() as Ge).d as O2_2).b(event)
            // From here on, each code calls a static handler of an external widget class. Any
            // other code, whether negative or above 23, reaches the else branch, which expects the
            // view to be a Function0.
            21 -> g_2.c(view as CheckoutTextInputView)
            22 -> BankCardView.d(view as BankCardView, clicked)
            23 -> SPayButton.a(view as SPayButton, clicked)
            else -> SpasiboBonusesButtonCompositeView.a(view as Function0<*>, clicked)
        }
    }
}
