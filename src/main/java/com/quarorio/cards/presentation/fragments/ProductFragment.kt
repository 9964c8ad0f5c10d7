/*
 * Shows one purchasable spread: its icon, title and scrollable description, plus a button whose
 * label and click action depend on availability. onAttach injects the presenter provider from the
 * purchase component, and onCreate reads five arguments. onViewCreated asks the presenter to load
 * the spread by schemaId, but only when all five arguments are present. The presenter then drives
 * the screen through showProgressBar, showSpread, showContent and showMessage, and
 * navigateToProduct packs the same five arguments into a VirtualSchemaScreen for the
 * ServiceHolder.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.VirtualSchemaScreen
import com.quarorio.cards.presentation.presenters.ProductPresenter
import com.quarorio.cards.presentation.views.ProductView
import app.device.ServiceHolder
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider

/*
* Фрагмент с описанием расклада-продукта
* */
class ProductFragment : MvpAppCompatFragment(), ProductView {

    private lateinit var productIcon: ImageView
    private lateinit var productTitle: TextView
    private lateinit var productDescription: TextView
    private lateinit var navigateButton: Button
    private lateinit var progressBar: ProgressBar
    /**
     * These five public fields are read in onViewCreated and navigateToProduct, and each must be
     * non-null for either one to act.
     */
    var schemaId: String? = null
    var deckId: Int? = null
    var layoutNameResource: String? = null
    var screenNavigate: String? = null
    var virtualSpreadType: String? = null

    @Inject
    lateinit var presenterProvider: PresenterProvider<ProductPresenter>

    @InjectPresenter
    lateinit var presenter: ProductPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        App.instance.createPurchaseComponent()
            .injectProductFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The keys mix snake_case and camelCase, so callers must use exactly these names.
            // getInt gives 0 for a missing "deck_id", so deckId is null only when there are no
            // arguments.
            schemaId = it.getString("schema_id")
            deckId = it.getInt("deck_id")
            layoutNameResource = it.getString("layoutNameResource")
            screenNavigate = it.getString("screenNavigate")
            virtualSpreadType = it.getString("virtualSpreadType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_product, container, false)

        return view
    }

    override fun onDetach() {
        super.onDetach()

        App.instance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        productIcon = view.findViewById<ImageView>(R.id.product_icon)
        productTitle = view.findViewById<TextView>(R.id.product_title)
        productDescription = view.findViewById<TextView>(R.id.product_description)
        navigateButton = view.findViewById<Button>(R.id.navigate_button)
        progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)

        // ScrollingMovementMethod lets the description TextView scroll its own text when the text
        // is longer than the view.
        productDescription.setMovementMethod(ScrollingMovementMethod())

        // All five values must be non-null even though only schemaId reaches init. A missing
        // screenNavigate or virtualSpreadType therefore leaves the screen unloaded.
        schemaId?.let { schemaId ->
            deckId?.let { deckId ->
                layoutNameResource?.let { layoutName ->
                    screenNavigate?.let { screenNavigate ->
                        virtualSpreadType?.let { virtualSpreadType ->
                            presenter.init(schemaId)
                        }
                    }
                }
            }
        }
    }

    override fun showProgressBar(show: Boolean) {
        if (show) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.INVISIBLE
        }
    }

    /**
     * The same generic error string is shown for every failure, because the presenter passes no
     * details.
     */
    override fun showMessage() {
        Toast.makeText(
            this.requireContext(),
            getString(R.string.error),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showSpread(name: String, imageResource: String, description: String) {

        with(activity as AppCompatActivity) {
            this.supportActionBar?.setTitle(name)
        }

        productTitle.text = name
        // getIdentifier finds the drawable by name at runtime and returns 0 when no drawable has
        // that name.
        val resourceId = resources.getIdentifier(
            imageResource,
            "drawable",
            requireContext().packageName
        )
        productIcon.setImageResource(resourceId)
        productDescription.text = description
    }

    override fun showContent(isAvailable: Boolean) {
        val premium = R.string.premium
        val buy = R.string.buy

        // An available spread gets the premium label and a listener built with 0. Otherwise the
        // button gets the buy label and a listener built with 1. Only that second branch sets
        // visibility, so in the first the button keeps whatever visibility it already had.
        if (isAvailable) {
            navigateButton.text = getText(premium)

            navigateButton.setOnClickListener(ProductFragmentClickListener(this, 0))
        } else {
            navigateButton.text = getText(buy)

            navigateButton.setOnClickListener(ProductFragmentClickListener(this, 1))
            navigateButton.visibility = View.VISIBLE
        }
    }

    override fun navigateToProduct() {
        schemaId?.let { schemaId ->
            deckId?.let { deckId ->
                layoutNameResource?.let { layoutName ->
                    screenNavigate?.let { screenNavigate ->
                        virtualSpreadType?.let { virtualSpreadType ->
                            val serviceHolder = App.instance.lazyModules.payload as ServiceHolder

                            // The cast requires lazyModules.payload to hold a ServiceHolder. The
                            // screen carries all five arguments in the order schemaId, deckId,
                            // layoutName, screenNavigate, virtualSpreadType.
                            val virtualSchemaScreen = VirtualSchemaScreen(schemaId,
                                deckId,
                                layoutName,
                                screenNavigate,
                                virtualSpreadType
                                )

                            serviceHolder.hideScreen(virtualSchemaScreen)
                        }
                    }
                }
            }
        }
    }

    companion object {
    }

}
