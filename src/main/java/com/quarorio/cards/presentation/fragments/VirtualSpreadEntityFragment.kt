/*
 * Shows one virtual spread: its name and picture at the top and a single-column list of its schema
 * entries below. Navigation values arrive as fragment arguments in onCreate, Dagger injects the
 * presenter provider in onAttach, and Moxy builds the presenter from that provider. Once the views
 * are bound, onViewCreated asks the presenter to load the spread by spreadId, and the presenter
 * answers through showInfo and addDataToRecyclerView.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.domain.entities.SchemaEntity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.VirtualSpreadEntityModule
import com.quarorio.cards.presentation.presenters.VirtualSpreadEntityPresenter
import com.quarorio.cards.presentation.recyclerviews.virtualspreadentity.VirtualSpreadEntityAdapter
import com.quarorio.cards.presentation.views.VirtualSpreadEntityView
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class VirtualSpreadEntityFragment : MvpAppCompatFragment(),
    VirtualSpreadEntityView {

    lateinit var spreadImage: ImageView
    lateinit var spreadName: TextView
    lateinit var recyclerView: RecyclerView

    /**
     * These four are filled from the arguments in onCreate and passed on to the list adapter,
     * except spreadId, which is used only to start loading.
     */
    var screenNavigate: String? = null
    var spreadId: String? = null
    var deckId: Int? = null
    var virtualSpreadType: String? = null

    @InjectPresenter
    lateinit var virtualSpreadEntityPresenter: VirtualSpreadEntityPresenter

    @ProvidePresenter
    fun processVirtualSpreadEntityPresenter(): VirtualSpreadEntityPresenter {
        return presenterProvider.get()
    }

    @Inject
    lateinit var presenterProvider: Provider<VirtualSpreadEntityPresenter>

    /**
     * Keeps only SchemaEntity items; if screenNavigate, virtualSpreadType or deckId is null, the
     * return leaves the whole method and no adapter is set, so the list stays as it was.
     */
    override fun addDataToRecyclerView(items: List<*>) {
        val list = items.filterIsInstance<SchemaEntity>()
        screenNavigate.let { n ->
            virtualSpreadType.let { t ->
                deckId.let { d ->
                    if (n == null || t == null || d == null) return
                    val adapter =
                        VirtualSpreadEntityAdapter(list, virtualSpreadEntityPresenter, n, t, d)
                    recyclerView.adapter = adapter
                }
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreate, so presenterProvider is ready when Moxy asks
        // processVirtualSpreadEntityPresenter for the presenter.
        App.getInstance().appComponent.createVirtualSpreadEntityComponent(
            VirtualSpreadEntityModule()
        ).injectVirtualSpreadEntityFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            screenNavigate = bundle.getString("screenNavigate")
            spreadId = bundle.getString("spreadId")
            // getInt yields 0 when the key is missing, so deckId is never null once arguments
            // exist.
            deckId = bundle.getInt("deckId")
            virtualSpreadType = bundle.getString("virtualSpreadType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_virtualspread_entity, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(resources.getString(R.string.spreads))
        spreadImage = view.findViewById(R.id.image_spread)
        spreadName = view.findViewById(R.id.text_view_spread_name)
        recyclerView = view.findViewById(R.id.fragment_virtualspread_entity_recyclerview)
        recyclerView.layoutManager = GridLayoutManager(context, 1)
        // Loading starts only after all three views are found, so the presenter's replies have
        // views to fill; with no spreadId nothing is loaded.
        spreadId?.let { virtualSpreadEntityPresenter.init(it) }
    }

    override fun showInfo(name: String, image: String) {
        // Replies that arrive before onViewCreated has bound the views are dropped.
        if (!this::spreadImage.isInitialized || !this::spreadName.isInitialized) return
        spreadName.text = name
        // The drawable is looked up by its resource name at run time, in this app's package.
        spreadImage.setImageResource(
            this.resources.getIdentifier(
                image, "drawable",
                this.context?.packageName
            )
        )
    }

    companion object
}
