/*
 * Shows the coin balance and either an attempt button, which is enabled or disabled, or a
 * countdown to the next allowed attempt, using data pushed by FortuneAttemptsPresenter. Dagger
 * injection in onAttach supplies the provider that the presenter binder builds the presenter from.
 * The views are then bound in onViewCreated before the presenter is asked to init. Only one
 * AttemptsCountDownTimer is kept, and it is cancelled in onDestroy. When it finishes it calls init
 * again, so the screen refreshes after the wait.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.cards.click.DialogActionListener
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.FortuneAttemptsModule
import com.quarorio.cards.presentation.core.ActionClickListener
import com.quarorio.cards.presentation.presenters.FortuneAttemptsPresenter
import com.quarorio.cards.presentation.views.FortuneAttemptsView
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class FortuneAttemptsFragment : MvpAppCompatFragment(), FortuneAttemptsView {

    companion object { @JvmField val companion = this }

    lateinit var coinsBalance: TextView
    lateinit var timer: TextView
    lateinit var oneAttemptButton: Button

    @Inject
    lateinit var presenterProvider: Provider<FortuneAttemptsPresenter>
    @InjectPresenter
    lateinit var presenter: FortuneAttemptsPresenter

    private var attemptsTimer: AttemptsCountDownTimer? = null


    override fun showAttempts(amount: String, nextAttemptAt: String?) {
        coinsBalance.text = getString(R.string.card_coins) + amount
        if (nextAttemptAt == null) {
            timer.visibility = View.INVISIBLE
            // amount must parse as a whole number, or toLong throws; 10 coins enables the button,
            // while 9 leaves it disabled.
            oneAttemptButton.isEnabled = amount.toLong() >= 10
        } else {

            // While a wait is pending the button stays disabled, whatever the balance is.
            oneAttemptButton.isEnabled = false
            val title = getString(R.string.attempts_timer_title)
            // nextAttemptAt is read as epoch milliseconds and compared with the current clock.
            val millis = java.util.Calendar.getInstance()
            // The countdown length is the gap from now to nextAttemptAt. A time 90000 ms ahead
            // gives a 90 s countdown, and a time already passed gives a zero or negative length.
            // Each call cancels the previous timer and starts a new one.
            attemptsTimer?.cancel()
            attemptsTimer = AttemptsCountDownTimer(
                this,
                title,
                (nextAttemptAt.toLong() - millis.timeInMillis)
            ).also { it.start() }
            timer.visibility = View.VISIBLE

        }
        oneAttemptButton.visibility = View.VISIBLE
    }

    override fun showMessage(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showError() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
        builder.setMessage(getString(R.string.attempts_fetch_error))
        builder.setCancelable(true)
        builder.setNegativeButton(getString(ru.evtatia.sdk.auth.R.string.cancel), DialogActionListener(19))
        builder.setPositiveButton(getString(R.string.retry), DialogActionListener(20))

        val alert = builder.create()
        alert.show()
        // The buttons are fetched only after show, because the dialog does not create them before
        // it is shown.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before the presenter binder calls presenterProvider.get();
        // otherwise that call would read an unset lateinit field.
        App.getInstance().appComponent
            .createFortuneAttemptsComponent(FortuneAttemptsModule()).injectFortuneAttemptsFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_fortune_attempts, container, false)
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing into the timer view after the fragment is
        // destroyed.
        attemptsTimer?.cancel()
        attemptsTimer = null
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast fails if the host activity is not an AppCompatActivity.
        val activity = (this.activity as AppCompatActivity)
        activity.supportActionBar?.setTitle(R.string.app_title)
        coinsBalance = view.findViewById(R.id.coins_balance)
        oneAttemptButton = view.findViewById(R.id.ten_free_button)
        timer = view.findViewById(R.id.timer)
        // The views are looked up first, so any view callbacks that come from init find the
        // lateinit fields already set.
        presenter. init()

        oneAttemptButton.setOnClickListener(ActionClickListener(this, 5))

    }
}
