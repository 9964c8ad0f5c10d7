/*
 * Routes many unrelated button clicks through one View.OnClickListener, picking the behaviour from
 * an integer action code fixed when the listener is built. The two untyped constructor values are
 * cast inside the chosen branch to the types that branch expects, so the creator must pair each
 * code with matching objects. Branches cover lesson navigation, a card-back purchase dialog,
 * registration form checks, payment launching, schema saving, snackbar actions, animations, phone
 * number checks and payment-screen events. No state is kept between clicks; each click reads the
 * current field and view values again.
 */
package app.ui.listeners

import callbacks.PresenterCallback
import app.cards.click.DialogActionListener
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.domain.entities.Lesson
import com.quarorio.cards.presentation.fragments.CardBackFragment
import com.quarorio.cards.presentation.fragments.VirtualSchemaClickListener
import com.quarorio.cards.presentation.fragments.RegistrationFragment
import com.quarorio.cards.presentation.fragments.SubscriptionFragment
import com.quarorio.cards.presentation.fragments.VirtualSchemaFragment
import com.quarorio.cards.presentation.fragments.FragmentDialogClickListener
import com.quarorio.cards.presentation.model.LessonElementUi
import com.quarorio.cards.presentation.presenters.LessonListPresenter
import com.quarorio.cards.presentation.presenters.LessonPresenter
import com.quarorio.cards.presentation.presenters.RegistrationPresenter
import com.quarorio.cards.presentation.recyclerviews.LessonAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import checkout.spay.A7
import checkout.spay.Q0
import checkout.spay.U4
import checkout.spay.V7
import checkout.spay.Z9
import checkout.spay.jb
import checkout.spay.nd
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.contract.F_2
import ru.evtatia.sdk.kassa.payments.contract.I_2
import ru.evtatia.sdk.kassa.payments.model.e_2
import ru.evtatia.sdk.kassa.payments.model.i_2
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView
import ru.evtatia.sdk.kassa.payments.ui.view.a_2

/**
 * obj and parameters are cast with unchecked as, so a code paired with objects of the wrong types
 * throws ClassCastException when the view is tapped, not when the listener is created.
 */
class ActionClickListener(val actionId: Int, val obj: Any, val parameters: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                (obj as LessonPresenter).navigateButton(parameters as LessonElementUi)
            }
            // Lessons numbered 1 and 2 open directly; a higher number, such as lesson 3, goes
            // through checkAccess first with the same number and id.
            1 -> {

                val lesson = obj as Lesson
                val listener: LessonListPresenter = (parameters as LessonAdapter).presenter!!
                if (lesson.number > 2) listener.checkAccess(lesson.number, lesson.id) else
                    listener.chooseLesson(lesson.number, lesson.id)
            }
            2 -> {
                val fragment = obj as CardBackFragment
                val back = parameters as CardBack
                // The message reads as prefix, price, coin suffix and a question mark, for example
                // a price of 50 gives the prefix, then "50", then the suffix and "?".
                val dialog = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogClassic)
                dialog.setMessage(
                    fragment.resources.getString(R.string.buy_card_back_prefix) + " " + back.price + " " + fragment.resources.getString(R.string.coins_suffix) + "?"
                )
                dialog.setCancelable(true)
                dialog.setPositiveButton(
                    fragment.resources.getString(R.string.dialog_yes),
                    FragmentDialogClickListener(fragment, back, 2)
                )
                dialog.setNegativeButton(
                    fragment.resources.getString(R.string.cancel),
                    DialogActionListener(16)
                )
                val alertDialog = dialog.create()
                alertDialog.show()
                // The dialog buttons only exist once the dialog is shown, so recolouring them has
                // to follow show().
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
            // Each failed check only sets an error on its field. The phone checks return early, so
            // a bad phone hides any password error, and registration needs every gate further down
            // to pass.
            3 -> {
                val fragment = obj as RegistrationFragment
                val data = parameters as TextInputEditText
                if (fragment.userNameET.text.isEmpty()) fragment.userNameET.error = fragment.getString(R.string.error_name_empty)
                // Accepts one letter of either case, then 1 to 34 lowercase letters, so 2 to 35
                // letters in all: "Anna" passes, "AnnA" and "A" fail.
                var pattern: Pattern = Pattern.compile("^([a-z\u0430-\u044fA-Z\u0410-\u042f])([a-z\u0430-\u044f]){1,34}$")
                var matcher: Matcher = pattern.matcher(fragment.userNameET.text.toString())
                if (!matcher.matches()) fragment.userNameET.error =
                    fragment.getString(R.string.error_name_invalid)
                if (fragment.userEmailET.text.isEmpty()) fragment.userEmailET.error =
                    fragment.getString(R.string.error_email_empty)
                pattern = Pattern.compile("^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})")
                matcher = pattern.matcher(fragment.userEmailET.text.toString())
                if (!matcher.matches()) fragment.userEmailET.error =
                    fragment.getString(R.string.error_email_invalid)

                // The phone number is optional, but must be valid when given
                if (fragment.userTelephoneET.text.isNotEmpty()) {
                    if (fragment.userTelephoneET.text.length <= 3) {
                        fragment.userTelephoneET.error = fragment.getString(R.string.error_phone_invalid)
                        return
                    }
                    // A first digit from 1 to 9 plus 8 to 14 more digits, so 9 to 15 digits:
                    // "79161234567" passes, while "0123456789" or "+79161234567" fail.
                    pattern = Pattern.compile("^([1-9])(\\d{8,14})$")
                    matcher = pattern.matcher(fragment.userTelephoneET.text.toString())
                    if (!matcher.matches()) {
                        fragment.userTelephoneET.error = fragment.getString(R.string.error_phone_invalid)
                        return
                    }
                }
                // Password length must be 8 to 50 characters; only the first failing condition in
                // this chain sets an error.
                if (fragment.userPasswordET.text.isEmpty()) fragment.userPasswordET.error =
                    fragment.getString(R.string.error_password_empty)
                else if (fragment.userPasswordET.text.length < 8) fragment.userPasswordET.error =
                    fragment.getString(R.string.error_password_length)
                else if (fragment.userPasswordET.text.length > 50) fragment.userPasswordET.error =
                    fragment.getString(R.string.error_password_length)
                else if (fragment.userNameET.text.isNotEmpty() && fragment.userEmailET.text.isNotEmpty()
                ) {
                    // The email pattern is checked again here because the earlier check only set a
                    // field error and did not stop this branch.
                    pattern = Pattern.compile("^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})")
                    matcher = pattern.matcher(fragment.userEmailET.text.toString())
                    // Registration starts only when both consent checkboxes are ticked; otherwise
                    // the click does nothing more and shows no error.
                    if (matcher.matches()) if (fragment.confidentiality.isChecked) if (fragment.userAgreement.isChecked) {
                        fragment.progressBar.visibility = View.VISIBLE
                        // Values are trimmed, the country code is upper-cased with Locale.ROOT so
                        // the result does not depend on device locale rules, and a blank extra
                        // field is sent as null.
                        val registrationPresenter: RegistrationPresenter = fragment.registrationPresenter!!
                        registrationPresenter.register(
                            fragment.userNameET.text.toString().trim(),
                            fragment.userEmailET.text.toString().trim(),
                            fragment.userPasswordET.text.toString().trim(),
                            fragment.userTelephoneET.text.toString().trim(),
                            Locale.getDefault().country.uppercase(Locale.ROOT),
                            data.text.toString().run { if (this.isBlank()) null else this }
                        )
                    }
                }
            }
            4 -> {
                (obj as SubscriptionFragment).createPaymentLauncher.launch(parameters as PaymentParameters)
            }
            // After saving, the button label and its click handler are swapped, so the next tap
            // goes to VirtualSchemaClickListener with code 0 instead of saving again.
            5 -> {
                val fragment = obj as VirtualSchemaFragment
                val schemaName = parameters as String
                val compPresenter = fragment.virtualSchemaPresenter

                compPresenter.saveSchema(schemaName)
                fragment.saveButton.text = fragment.resources.getString(R.string.saved_spread_remove)
                fragment.saveButton.setOnClickListener(VirtualSchemaClickListener(fragment, 0))

            }
            // The wrapped action runs before the snackbar is dismissed, and it gets the same
            // clicked view.
            6 -> {
                (parameters as View.OnClickListener).onClick(view); (obj as Snackbar).dismiss()
            }

            // Starts the given animation on the layout each time it is tapped.
            7 -> {
                val textId = obj as ConstraintLayout
                val animation = parameters as Animation
                textId.startAnimation(animation)
            }

            // Passes the payload unchanged to the function property c.
            8 -> {
                (obj as V7).c.invoke(parameters as U4)
            }
            9 -> {
                val binding = parameters as Z9
                val presenter = (obj as jb).Z0() as A7
                val phone = binding.c.text.toString()
                val onValidNumber = PresenterCallback(presenter, 19)
                val onInvalidNumber = Q0(presenter, 6)
                // Strip formatting characters before checking the digit count
                val digits = phone.filterNot { it == '+' || it == ' ' || it == '-' }
                // Only '+', spaces and '-' are removed before counting, so "+7 916-123-45-67"
                // becomes "79161234567", which has 11 characters and counts as valid; parentheses
                // or other characters stay in and change the count.
                if (digits.length == 11) onValidNumber.invoke(digits) else onInvalidNumber.invoke()
            }

            // Because of the safe call, nothing happens when c is null; the payload is passed
            // without a cast.
            10 -> {
                (obj as nd).c?.invoke(parameters)
            }
            // Codes 11 to 13 each wrap the parameter in a different object and pass it to the same
            // f.value.f call.
            11 -> {
                (obj as ru.evtatia.sdk.kassa.payments.contract.l_2).f.value.f(I_2(parameters as i_2, null))
            }
            12 -> {
                (obj as ru.evtatia.sdk.kassa.payments.contract.l_2).f.value.f(F_2(parameters as e_2))
            }

            // The string is first converted with model.c, then wrapped in F_2, as in code 12.
            13 -> {
                (obj as ru.evtatia.sdk.kassa.payments.contract.l_2).f.value
                    .f(F_2(ru.evtatia.sdk.kassa.payments.model.c(parameters as String)))
            }

            // Passes the card view, the intent and the clicked view to a static helper on
            // BankCardView.
            14 -> {
                BankCardView.q(obj as BankCardView, parameters as Intent, view)
            }
            else -> {
                // Any other code, including negative ones, lands here and requires a BankCardView
                // with an a_2 value.
                BankCardView.e(obj as BankCardView, parameters as a_2, view)
            }
        }
    }
}
