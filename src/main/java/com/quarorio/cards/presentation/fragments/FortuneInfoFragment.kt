/*
 * Shows a card amount with its description, plus a sign-in button whose visibility the presenter
 * decides. Dagger fills presenterProvider in onAttach, and the presenter binder builds
 * fortuneInfoPresenter from it. onViewCreated binds the views before asking the presenter to fetch
 * the amount, and the result comes back through showAmount and showAuth. The two buttons get
 * ScreenClickListener instances created with different numeric codes.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.cards.click.ScreenClickListener
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.FortuneInfoModule
import com.quarorio.cards.presentation.presenters.FortuneInfoPresenter
import com.quarorio.cards.presentation.views.FortuneInfoView
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class FortuneInfoFragment : MvpAppCompatFragment(), FortuneInfoView {

    companion object { @JvmField val companion = this }

    lateinit var amountText: TextView
    lateinit var descriptionText: TextView
    lateinit var tryButton: Button
    lateinit var authButton: Button

    @Inject
    lateinit var presenterProvider: Provider<FortuneInfoPresenter>

    @InjectPresenter
    lateinit var fortuneInfoPresenter: FortuneInfoPresenter


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before the presenter binder needs presenterProvider, which is lateinit until
        // injected here.
        App.getInstance().appComponent.createFortuneInfoComponent(
            FortuneInfoModule()
        ).injectFortuneInfoFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_fortune_info, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host activity is not an AppCompatActivity, this cast throws.
        val activity = (this.activity as AppCompatActivity)

        activity.supportActionBar?.setTitle(getString(R.string.fortune_info))
        amountText = view.findViewById(R.id.card_amount)
        descriptionText = view.findViewById(R.id.description_text)
        tryButton = view.findViewById(R.id.attempts_button)
        authButton = view.findViewById(R.id.auth_button)

        // This is called after all four views are bound, since showAmount and showAuth write to
        // those lateinit fields.
        fortuneInfoPresenter.fetchAmount()

        tryButton.setOnClickListener(ScreenClickListener(13))
        authButton.setOnClickListener(ScreenClickListener(14))
    }


    override fun showAuth(visible: Boolean) {
        // GONE, unlike INVISIBLE, also frees the space the button takes in the layout.
        if (visible) authButton.visibility = View.VISIBLE else authButton.visibility = View.GONE
    }

    override fun showAmount(amount: String, description: String) {
        // Both strings are shown exactly as received, with no formatting added here.
        amountText.text = amount
        descriptionText.text = description

    }
}
