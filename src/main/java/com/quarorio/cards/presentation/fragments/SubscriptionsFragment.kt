/*
 * Lists subscription products in a single-column grid with spacing between the cards. The purchase
 * component injects the presenter provider in onAttach, before Moxy needs the presenter.
 * onViewCreated sets up the list and asks the presenter to load products, and the presenter
 * reports back through showProgress, onError and addDataToRecyclerView.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.model.ProductUi
import javax.inject.Provider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.presentation.presenters.SubscriptionsPresenter
import com.quarorio.cards.presentation.recyclerviews.SubscriptionsAdapter
import com.quarorio.cards.presentation.recyclerviews.itemdecoration.RoundItemDecoration
import com.quarorio.cards.presentation.views.SubscriptionsView
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SubscriptionsFragment: MvpAppCompatFragment(), SubscriptionsView {

    companion object {}

    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar

    @Inject
    lateinit var presenterProvider: Provider<SubscriptionsPresenter>

    @InjectPresenter
    lateinit var presenter: SubscriptionsPresenter

    @ProvidePresenter
    fun providePresenter(): SubscriptionsPresenter =
            presenterProvider.get();

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getInstance().createPurchaseComponent().injectSubscriptionsFragment(this)
    }

    override fun showProgress(flag: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's space, so the layout around it does not shift
        // when loading ends.
        progressBar.visibility = if (flag) View.VISIBLE else View.INVISIBLE
    }

    override fun onError() {
        // The toast shows the error string followed by the literal text " null".
        Toast.makeText(requireContext(), getString(R.string.error) + " null", Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subscriptions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.sub)
        // This id comes from the ru.evtatia.sdk.auth resources, so fragment_subscriptions must
        // hold a view with that id.
        progressBar = view.findViewById(ru.evtatia.sdk.auth.R.id.progress_bar)
        recyclerView = view.findViewById(R.id.recycler_view_subscriptions)
        // A span count of 1 lays out one product per row.
        recyclerView.layoutManager = GridLayoutManager(context, 1)

        // The spread field spacing dimensions are reused and given to RoundItemDecoration as
        // horizontal and vertical gaps.
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_spread_field_horizontal)
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_spread_field_vertical)

        val dividerItemDecoration =
                RoundItemDecoration(horizontalSpacing, verticalSpacing)

        recyclerView.addItemDecoration(dividerItemDecoration)
        // Loading is requested only after recyclerView is assigned, since addDataToRecyclerView
        // sets its adapter directly.
        presenter.loadProducts()

        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.subscription_menu, menu)

        // Returning true consumes the click, and no other action is taken.
        menu.findItem(R.id.subs_menu_item).setOnMenuItemClickListener {
            true
        }


    }

    override fun addDataToRecyclerView(items: MutableList<*>, currentTimeMillis: Long) {
        // Items that are not ProductUi are dropped, and currentTimeMillis is passed to the adapter
        // unchanged.
        val data = items.filterIsInstance<ProductUi>()
        recyclerView.adapter = SubscriptionsAdapter(data, currentTimeMillis)
            .apply { stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY }
    }

    override fun onDetach() {
        super.onDetach()
        App.getInstance()
    }
}
