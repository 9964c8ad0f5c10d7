/*
 * Lists the user's coin payments in a single-column RecyclerView. onAttach injects the presenter
 * provider so Moxy can build PaymentHistoryPresenter during onCreate. onViewCreated sets the
 * toolbar title, binds the views, sets up the layout manager and spacing, and only then asks the
 * presenter to load the history. The presenter calls back through showProgressBar and
 * addDataToRecyclerView, so both views must be bound before loadHistory runs.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.domain.entities.CoinsPayment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.PaymentHistoryModule
import com.quarorio.cards.presentation.presenters.PaymentHistoryPresenter
import com.quarorio.cards.presentation.recyclerviews.PaymentHistoryAdapter
import com.quarorio.cards.presentation.recyclerviews.itemdecoration.RoundItemDecoration
import com.quarorio.cards.presentation.views.PaymentHistoryView
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

/*
Фрагмент с историей платежей
*/

class PaymentHistoryFragment : MvpAppCompatFragment(), PaymentHistoryView {
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar

    @Inject
    lateinit var presenterProvider: PresenterProvider<PaymentHistoryPresenter>

    @InjectPresenter
    lateinit var presenter: PaymentHistoryPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.instance.appComponent
            .createPaymentHistoryComponent(PaymentHistoryModule())
            .injectPaymentHistoryFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_payment_history, container, false)

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        App.instance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host activity to be an AppCompatActivity. The title is set only if
        // that activity has a support action bar.
        with(activity as AppCompatActivity) {
            supportActionBar?.setTitle(R.string.payment_history_title)
        }

        // This id comes from ru.evtatia.sdk.auth.R rather than the app's R, so
        // fragment_payment_history must contain a view with that id.
        progressBar = view.findViewById(ru.evtatia.sdk.auth.R.id.progress_bar)
        recyclerView = view.findViewById(R.id.payment_history_recyclerview)
        // A GridLayoutManager with a span count of 1 lays the items out as one full-width column.
        recyclerView.layoutManager = GridLayoutManager(context, 1)

        // Both dimension resources are converted to whole pixels and passed to RoundItemDecoration
        // as its two spacing arguments.
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.card_deck_padding_horizontal)
        val smallMargin = resources.getDimensionPixelSize(R.dimen.small_margin)

        val decoration = RoundItemDecoration(horizontalMargin, smallMargin)

        recyclerView.addItemDecoration(decoration)

        presenter.loadHistory()
    }

    override fun addDataToRecyclerView(items: List<Any>) {
        // Items that are not CoinsPayment are dropped, and each call installs a new adapter in
        // place of any earlier one.
        val paymentList = items.filterIsInstance<CoinsPayment>()
        val paymentHistoryAdapter = PaymentHistoryAdapter(paymentList)

        // With PREVENT_WHEN_EMPTY, RecyclerView holds back restoring its saved scroll position
        // until this adapter has at least one item.
        paymentHistoryAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        recyclerView.adapter = paymentHistoryAdapter
    }

    override fun showProgressBar(visile: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden.
        progressBar.visibility = if (visile) View.VISIBLE else View.INVISIBLE
    }

    companion object {
    }
}
