/*
 * Runs the card-back shop screen: a coin balance, a three-column grid of backs, a card view that
 * opens another screen, and a help menu item. Dagger injects the presenter provider in onAttach,
 * before Moxy creates the presenter. onViewCreated binds the views, prepares the grid and calls
 * presenter.init. The presenter then pushes the balance, the list, messages, load errors and a
 * setup prompt back through the view methods. Dialog buttons and clicks go to listeners built with
 * numeric codes, and the setup dialog's confirm button also carries the chosen card id.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.BacksMarketModule
import com.quarorio.cards.domain.entities.CardBack
import com.quarorio.cards.presentation.presenters.BacksMarketPresenter
import com.quarorio.cards.presentation.recyclerviews.BacksMarketAdapter
import com.quarorio.cards.presentation.views.BacksMarketView
import app.cards.click.DialogActionListener
import app.cards.click.ScreenClickListener
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

class BacksMarketFragment : MvpAppCompatFragment(), BacksMarketView {
    /**
     * Assigned in onViewCreated, so the view methods below assume the view exists when the
     * presenter calls them.
     */
    lateinit var coinsBalance: TextView
    lateinit var coinImage: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var progressBar: ProgressBar
    lateinit var fortuneCardView: CardView

    @InjectPresenter
    lateinit var presenter: BacksMarketPresenter

    @Inject
    lateinit var presenterProvider: PresenterProvider<BacksMarketPresenter>

    // Функции MvpView
    override fun showBalance(amount: String?) {
        // Kotlin's String plus appends a null amount as the text "null".
        coinsBalance.text = getString(R.string.coins) + amount
    }

    override fun addDataToRecyclerView(list: List<*>?) {
        // orEmpty turns a null list into an empty one, and filterIsInstance drops any element that
        // is not a CardBack.
        val cardBacks = list.orEmpty().filterIsInstance<CardBack>()
        // The rest of the screen is revealed only once data has arrived, which swaps the spinner
        // for the content.
        progressBar.visibility = View.INVISIBLE
        fortuneCardView.visibility = View.VISIBLE
        coinImage.visibility = View.VISIBLE
        coinsBalance.visibility = View.VISIBLE

        val filteredCardBacks = ArrayList<CardBack>()
        cardBacks.forEach {
            // getIdentifier returns 0 when no drawable of that name exists in the app package, so
            // a back whose imageResource names a missing drawable is left out and the adapter
            // never gets an unresolvable image.
            if (requireContext().resources.getIdentifier(it.imageResource, "drawable", requireContext().packageName) != 0)
                filteredCardBacks.add(it)
        }

        // A new adapter is built on every call, and it gets the presenter so item clicks go
        // straight to it.
        val adapter = BacksMarketAdapter(
            filteredCardBacks,
            presenter
        )
        // RecyclerView holds back restoring saved scroll state until this adapter has at least one
        // item.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        recyclerView.adapter = adapter
    }

    override fun showMessage(msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showError() {
        // This dialog offers two choices: cancel with code 11 and try again with code 12.
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.CardsDialog)

        dialogBuilder.setMessage(getString(R.string.failed_to_load_balance))
            .setCancelable(true)
            .setNegativeButton(
                getString(ru.evtatia.sdk.auth.R.string.cancel),
                DialogActionListener(11)
            )
            .setPositiveButton(
                getString(R.string.try_again),
                DialogActionListener(12)
            )
        val alert = dialogBuilder.create()
        alert.show()
        // AlertDialog.getButton returns the buttons only after show(), so the colors are set after
        // the dialog is shown.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }

    override fun setupCardBack(cardId: String?) {
        // A null card id returns without showing any dialog.
        cardId ?: return
        val builder = AlertDialog.Builder(requireContext(), com.google.android.material.R.style.ThemeOverlay_Material3_Dialog)
        with(builder) {
            setMessage(getString(R.string.market_action_setup_card_back))
            setCancelable(true)
            setNegativeButton(
                getString(R.string.decline),
                DialogActionListener(10)
            )
            // The confirm listener gets the fragment and the card id, so agreeing acts on this
            // specific back, with code 0. Declining uses code 10.
            setPositiveButton(
                getString(R.string.agree),
                FragmentDialogClickListener(
                    this@BacksMarketFragment,
                    cardId,
                    0
                )
            )
        }
        val dialog = builder.create()
        dialog.show()

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }

    // Стандартные методы фрагмента
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens here for the same reason as in AuthFragment: onAttach runs before
        // onCreate, where Moxy asks for the presenter.
        App.getInstance().appComponent.createBacksMarketComponent(BacksMarketModule())
            .injectBacksMarketFragment(this)
    }

    /**
     * Called only because setHasOptionsMenu(true) is set in onViewCreated.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_back_market, menu)

        val itemHelp = menu.findItem(R.id.action_help)
        itemHelp.setOnMenuItemClickListener(
            AppMenuItemListener(0)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_backs_market, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.title_back_market)

        coinsBalance = view.findViewById(R.id.coinsBalance)
        coinImage = view.findViewById(R.id.coinImage)
        recyclerView = view.findViewById(R.id.recyclerView)
        progressBar = view.findViewById(ru.evtatia.sdk.auth.R.id.progress_bar)
        fortuneCardView = view.findViewById(R.id.fortuneCardView)

        // Despite its name, this is a grid with 3 columns. With vertical orientation, 7 backs fill
        // rows of 3, 3 and 1, and the list scrolls downward.
        val linearLayoutManager = GridLayoutManager(context, 3)

        fortuneCardView.setOnClickListener(
            ScreenClickListener(6)
        )

        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager

        // init comes after the layout manager is set, so an adapter attached by
        // addDataToRecyclerView lands on a ready list. It runs again whenever the view is
        // recreated.
        presenter.init()
        setHasOptionsMenu(true)
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

    }
}
