/*
 * Shows a card spread screen: a base layout that fades in, whose ViewStub is swapped for a spread
 * layout chosen by name, with card images placed into that layout's children, two description
 * texts with links, and buttons that depend on the mode. The arguments read in onCreate (schema
 * id, deck id, layout name, screen mode) drive everything, and screenNavigate picks which
 * presenter load runs and which buttons and listeners exist. Injection in onAttach must come
 * before super.onCreate, where Moxy asks the binder for the presenter. The SchemaView callbacks
 * then fill the screen; stubLayout must run before showSchema, which reads constraintLayout.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.domain.entities.CardEntity
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Selection
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.SchemaScreen
import com.quarorio.cards.di.modules.SchemaModule
import com.quarorio.cards.presentation.core.DropdownTextView
import com.quarorio.cards.presentation.core.ZoomCard
import com.quarorio.cards.presentation.presenters.SchemaPresenter
import com.quarorio.cards.presentation.recyclerviews.itemdecoration.RoundItemDecoration
import com.quarorio.cards.presentation.recyclerviews.schemes.SchemaResultAdapter
import com.quarorio.cards.presentation.views.SchemaView

import io.appmetrica.analytics.AppMetrica

import javax.inject.Inject

import app.cards.click.ItemClickListener as ImageClickListener

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

import javax.inject.Provider as PresenterProvider

class SchemaFragment : MvpAppCompatFragment(), SchemaView {

    /**
     * Set from the arguments in onCreate; together with screenNavigate these are the four values
     * refreshFragment needs to rebuild the screen.
     */
    var schemaId: String? = null
    /**
     * Read with getInt, so it is 0, not null, when arguments exist but lack deck_id;
     * showDescription and onViewCreated branch on 1 and 2.
     */
    var deckId: Int? = null
    /**
     * Name of the layout resource inflated into the stub; it is also passed to the presenter, the
     * result adapter and analytics events, and several calls force it with !!.
     */
    var layoutNameResource: String? = null
    /**
     * Screen mode from the arguments; the code tests it against LayOutSpread, Recognize, Database,
     * SpreadField and Root.
     */
    private var screenNavigate: String? = null
    private lateinit var stub: ViewStub
    /**
     * Root of the inflated spread layout, assigned in stubLayout; each child is a card slot whose
     * resource entry name is its key in the schema map.
     */
    lateinit var constraintLayout: ConstraintLayout
    private lateinit var descriptionTextView: TextView
    private lateinit var fillDescriptionTextView: DropdownTextView
    private lateinit var readDescriptionTextView: DropdownTextView
    private lateinit var recyclerView: RecyclerView
    lateinit var saveButton: Button
    private lateinit var shareButton: Button
    private lateinit var addToTheFieldButton: Button
    private lateinit var recognizeButton: Button
    lateinit var scrollView: NestedScrollView
    private lateinit var fillCardView: CardView
    private lateinit var readCardView: CardView
    private lateinit var recognizeRule: TextView
    /**
     * Fade-in started in onCreateView and kept so onDestroyView can cancel it.
     */
    private lateinit var animator: ObjectAnimator
    private lateinit var imageView: ImageView
    private val zoomSpread = ZoomCard.Spread()

    /**
     * The zoom of a tapped card (ItemClickListener 14): its scale and animator, and the image that
     * grows over the spread.
     */
    val zoomCard: ZoomCard.Spread get() = zoomSpread
    lateinit var expandedImage: ImageView

    /**
     * Filled by Moxy during super.onCreate through the binder, which takes the instance from
     * presenterProvider.
     */
    @InjectPresenter
    lateinit var schemaPresenter: SchemaPresenter

    /**
     * Set by injectSchemaFragment in onAttach; it must be ready before onCreate, where the binder
     * calls get() on it.
     */
    @Inject
    lateinit var presenterProvider: PresenterProvider<SchemaPresenter>


    /**
     * Restarts this screen by replacing it in the router with a new SchemaScreen built from the
     * same four values, and does nothing if any of them is null. The values are copied to locals
     * so the null checks smart-cast.
     */
    override fun refreshFragment() {
        val schemaId = this.schemaId
        val deckId = this.deckId
        val layoutNameResource = this.layoutNameResource
        val screenNavigate = this.screenNavigate
        if (schemaId != null && deckId != null
            && layoutNameResource != null && screenNavigate != null
        ) {
            App.getInstance().cicerone.router.replaceScreen(
                SchemaScreen(
                    schemaId, deckId, layoutNameResource, screenNavigate
                )
            )
        }
    }

    /**
     * Swaps the stub for the layout named layoutName, wires slot clicks and hands the slot names
     * to the presenter, but only while the view exists. layoutName must name a layout resource
     * (getIdentifier gives 0 otherwise), and a ViewStub leaves its parent once inflated, so a
     * second call on the same view would throw.
     */
    override fun stubLayout(layoutName: String) {
        view?.let { view ->
            stub.layoutResource = resources.getIdentifier(
                layoutName, "layout", requireContext().packageName
            )
            stub.inflate()
            // The inflated root takes the stub's inflatedId, so it is found by that id and not by
            // the stub's own id.
            constraintLayout = view.findViewById(stub.inflatedId)

            val pendingItems = ArrayList<String>()
            constraintLayout.children.forEach { it ->
                val resName = resources.getResourceEntryName(it.id)
                pendingItems.add(resName)
                val screenNavigate = screenNavigate
                // Slots become tappable only outside the three view-only modes; a null mode also
                // leaves them without listeners.
                if (screenNavigate != null && screenNavigate != "Database" &&
                    screenNavigate != "SpreadField" && screenNavigate != "Root") {
                    it.setOnClickListener(SchemaSaveListener(this, resName, 0))
                }
            }

            // Both branches leave the presenter's list holding exactly this layout's slot names in
            // child order; clearing first keeps a repeat call from appending duplicates.
            requirePresenter().pendingItems.apply {
                when (isEmpty()) {
                    true -> addAll(pendingItems)
                    else -> {
                        clear()
                        addAll(pendingItems)
                    }
                }
            }
        }
    }

    override fun hideDescription() {
        descriptionTextView.visibility = View.GONE
        fillDescriptionTextView.visibility = View.GONE
        readDescriptionTextView.visibility = View.GONE
        recognizeRule.visibility = View.GONE
    }

    override fun showTitle(name: String) {
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.setTitle(name)
    }

    /**
     * Shows the main description and fills both dropdown texts, turning fixed phrases in them into
     * links, each tied to a SchemaActionListener code. The share phrase's code depends on deckId:
     * 2 gives 3 in the fill text and 18 in the read text, while 0 or any other value besides 1
     * gives 4 and 19.
     */
    override fun showDescription(description: String, fillDescription: String, readDescriprion: String) {
        descriptionTextView.visibility = View.VISIBLE
        descriptionTextView.text = description

        fillDescriptionTextView.setContentText(fillDescription)

        // Phrases are searched in this order, each after the start of the previous match, so they
        // must appear in the text in the same order for all of them to be found.
        fillDescriptionTextView.contentTextView.makeLinks(
            Pair(getString(R.string.source_fill), SchemaActionListener(this, 15)),
            Pair(getString(R.string.link_wiki), SchemaActionListener(this, 20)),
            Pair(getString(R.string.professional), SchemaActionListener(this, 0)),
            Pair(getString(R.string.advisor), SchemaActionListener(this, 1)),
            Pair(
                getString(R.string.share_post),
                when (deckId) {
                    1 -> SchemaActionListener(this, 2)
                    2 -> SchemaActionListener(this, 3)
                    else -> SchemaActionListener(this, 4)
                }
            )
        )
        DropdownTextView.refreshExpanded(fillDescriptionTextView)

        fillDescriptionTextView.visibility = View.VISIBLE

        readDescriptionTextView.setContentText(readDescriprion)

        readDescriptionTextView.contentTextView.makeLinks(
            Pair(getString(R.string.source_fill), SchemaActionListener(this, 5)),
            Pair(getString(R.string.link_read), SchemaActionListener(this, 6)),
            Pair(getString(R.string.professional), SchemaActionListener(this, 7)),
            Pair(getString(R.string.advisor), SchemaActionListener(this, 16)),
            Pair(
                getString(R.string.share_post),
                when (deckId) {
                    1 -> SchemaActionListener(this, 17)
                    2 -> SchemaActionListener(this, 18)
                    else -> SchemaActionListener(this, 19)
                }
            )
        )
        DropdownTextView.refreshExpanded(readDescriptionTextView)

        readDescriptionTextView.visibility = View.VISIBLE
        fillCardView.visibility = View.VISIBLE
        readCardView.visibility = View.VISIBLE
        recognizeRule.visibility = View.VISIBLE
    }

    private fun requirePresenter(): SchemaPresenter = schemaPresenter

    /**
     * true pins the current orientation while still letting the sensor flip it, for example from
     * landscape to reverse landscape. false clears the not-touchable window flag and returns
     * rotation to the user setting. onViewCreated locks and onDestroyView unlocks.
     */
    private fun lockOrientation(isLock: Boolean) {
        when (isLock) {
            true -> {
                if (resources.configuration.orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                } else {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
            }
            else -> {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
            }
        }
    }

    override fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the result actions and shows the recognize button with its rule; showButtons reverses
     * this only for LayOutSpread and Recognize.
     */
    override fun hideButtons() {
        saveButton.visibility = View.GONE
        shareButton.visibility = View.GONE
        addToTheFieldButton.visibility = View.GONE
        recognizeButton.visibility = View.VISIBLE
        recognizeRule.visibility = View.VISIBLE
    }

    override fun showButtons() {
        // Any other mode leaves visibility unchanged.
        when (screenNavigate) {
            "LayOutSpread" -> {
                saveButton.visibility = View.VISIBLE
                shareButton.visibility = View.VISIBLE
                addToTheFieldButton.visibility = View.VISIBLE
                recognizeButton.visibility = View.GONE
                recognizeRule.visibility = View.GONE
            }
            "Recognize" -> {
                saveButton.visibility = View.VISIBLE
                shareButton.visibility = View.VISIBLE
                addToTheFieldButton.visibility = View.VISIBLE
                recognizeButton.visibility = View.GONE
                recognizeRule.visibility = View.GONE
                descriptionTextView.visibility = View.VISIBLE
                descriptionTextView.text = resources.getString(R.string.schema_recognized)
            }
        }
    }

    /**
     * Turns the save button into a cancel action for spreadId, with the auth SDK's cancel label
     * and a SchemaSaveListener with code 1 that replaces the listener set in onViewCreated.
     */
    override fun saveButtonText(spreadId: String) {
        saveButton.text = resources.getString(ru.evtatia.sdk.auth.R.string.cancel)
        saveButton.setOnClickListener(SchemaSaveListener(this, spreadId, 1))
    }

    /**
     * Shows a recognition result. Only CardEntity items from primaryItems are kept and each
     * secondary item becomes its string, so the two lists can differ in length. layoutNameResource
     * must be non-null here. The method then retitles the action bar and reports a completion
     * event.
     */
    override fun addDataToResultRecyclerView(primaryItems: List<*>, secondaryItems: List<*>) {
        val list = primaryItems.filterIsInstance<CardEntity>()
        val listDescription = secondaryItems.map { it.toString() }
        recyclerView.adapter = SchemaResultAdapter(layoutNameResource!!, list, listDescription)
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar?.setTitle(resources.getString(R.string.recognized))
        AppMetrica.reportEvent("Completed Physical spread id:$layoutNameResource deckId:$deckId")
    }

    /**
     * Injection must happen here, before super.onCreate asks presenterProvider for the presenter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getInstance().appComponent
            .createSchemaFragmentComponent(SchemaModule()).injectSchemaFragment(this)
    }

    override fun onCreate(bundle: Bundle?) {
        // super.onCreate runs first so Moxy has bound schemaPresenter before cleanSchema is called
        // below.
        super.onCreate(bundle)
        // Without arguments all four fields stay null, and onViewCreated then loads nothing.
        arguments?.let { bundle ->
            schemaId = bundle.getString("schema_id")
            deckId = bundle.getInt("deck_id")
            layoutNameResource = bundle.getString("layoutNameResource")
            screenNavigate = bundle.getString("screenNavigate")
        }
        // In LayOutSpread mode the stored schema for this id and layout is cleared every time the
        // fragment is created, before onViewCreated loads it.
        if (screenNavigate == "LayOutSpread") {
            if (schemaId != null && layoutNameResource != null) {
                requirePresenter().cleanSchema(schemaId!!, layoutNameResource!!)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.schema_options_menu, menu)
        // The zoom item is wired to FragmentMenuItemListener code 4; onViewCreated turns the menu
        // off outside LayOutSpread and Recognize.
        menu.findItem(R.id.menu_zoom).setOnMenuItemClickListener(FragmentMenuItemListener(this, 4))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_schema, container, false)
        // Fades the whole view from alpha 0 to 1 over 1000 ms, starting at once.
        val animator =
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply { duration = 1000 }.also { animator -> animator.start() }
        this.animator = animator
        return view
    }

    override fun onDestroy() {
        App.getInstance()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unlocks orientation and stops the fade so neither outlives the view.
        lockOrientation(false)
        animator.cancel()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        stub = view.findViewById(R.id.main_fragment_configurable_layout)
        descriptionTextView = view.findViewById(R.id.schema_description_text_view)
        fillDescriptionTextView = view.findViewById(R.id.description_fill_text_explain_dropdown)
        readDescriptionTextView = view.findViewById(R.id.description_read_text_explain_dropdown)
        scrollView = view.findViewById(R.id.schema_scroll_view)
        fillCardView = view.findViewById(R.id.description_fill_card_view)
        readCardView = view.findViewById(R.id.description_read_card_view)
        imageView = view.findViewById(R.id.schema_image_view)
        recyclerView = view.findViewById(R.id.schema_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recognizeRule = view.findViewById(R.id.schema_rule_text_view)
        expandedImage = view.findViewById(R.id.expanded_image)
        val layout = view.findViewById<ConstraintLayout>(R.id.schema_fragment_layout)
        // deckId 2 gets rule 4; every other value, including 0 and null, gets rule 3.
        recognizeRule.text = when (deckId) {
            2 -> getString(R.string.recognize_rule_4)
            else -> getString(R.string.recognize_rule_3)
        }

        val itemHorizontal = resources.getDimensionPixelSize(R.dimen.margin_small)
        val itemMiddleVertical = resources.getDimensionPixelSize(R.dimen.margin_max)
        recyclerView.addItemDecoration(
            RoundItemDecoration(
                itemHorizontal,
                itemMiddleVertical
            )
        )
        saveButton = view.findViewById(R.id.schema_fragment_save_result_button)
        shareButton = view.findViewById(R.id.schema_fragment_share_button)
        addToTheFieldButton = view.findViewById(R.id.schema_fragment_add_to_the_field_button)
        recognizeButton = view.findViewById(R.id.schema_fragment_recognize_button)
        // Nothing is loaded without a schemaId. Database reads the schema by id alone, while
        // SpreadField, Root and every other mode read the saved schema for id and layout, which
        // needs layoutNameResource to be non-null. The three view-only modes also hide
        // recognition.
        if (schemaId != null) {
            AppMetrica.reportEvent("Physical spread id:$layoutNameResource deckId:$deckId")
            when (screenNavigate) {
                "Database" -> {
                    requirePresenter().getSchema(schemaId!!)
                    recognizeButton.visibility = View.GONE
                    recognizeRule.visibility = View.GONE
                }
                "SpreadField" -> {
                    requirePresenter().getSavedSchema(schemaId!!, layoutNameResource!!)
                    recognizeButton.visibility = View.GONE
                    recognizeRule.visibility = View.GONE
                }
                "Root" -> {
                    requirePresenter().getSavedSchema(schemaId!!, layoutNameResource!!)
                    recognizeButton.visibility = View.GONE
                    recognizeRule.visibility = View.GONE
                }
                else -> requirePresenter().getSavedSchema(schemaId!!, layoutNameResource!!)
            }
        }
        addToTheFieldButton.setOnClickListener(SchemaActionListener(this, 8))
        recognizeButton.setOnClickListener(SchemaActionListener(this, 9))
        setHasOptionsMenu(true)
        shareButton.setOnClickListener(SchemaActionListener(this, 10))
        // The menu was just enabled; LayOutSpread and Recognize give save different action codes
        // (11 and 12), while every other mode loses save and add-to-field and turns the menu off
        // again.
        when (screenNavigate) {
            "LayOutSpread" -> saveButton.setOnClickListener(SchemaActionListener(this, 11))
            "Recognize" -> saveButton.setOnClickListener(SchemaActionListener(this, 12))
            else -> {
                saveButton.visibility = View.GONE
                addToTheFieldButton.visibility = View.GONE
                setHasOptionsMenu(false)
            }
        }
        fillDescriptionTextView.setOnClickListener(SchemaActionListener(this, 13))
        // Locked last, after all views are set up; onDestroyView unlocks it.
        lockOrientation(true)
    }

    /**
     * Puts card images into the stubbed slots. Keys are slot entry names and values are drawable
     * names, both converted to strings. An empty map clears every slot's image; otherwise each
     * slot with a non-empty value loads that drawable and the other slots keep their current
     * image. stubLayout must have run first.
     */
    override fun showSchema(schema: HashMap<*, *>) {
        val hashMapCardViewNameAndImageName = HashMap<String, String>().apply { schema.forEach { (k, v) -> put(k.toString(), v.toString()) } }
        if (hashMapCardViewNameAndImageName.isEmpty()) {
            constraintLayout.children.forEach {
                view?.findViewById<ImageView>(it.id)?.setImageDrawable(null)
            }
        } else {
            // True when the map has as many entries as the layout has slots: with 10 slots and 10
            // entries each loaded slot gets a zoom click listener, but with 9 entries the images
            // still load and no slot gets one.
            val isEmpty = when (constraintLayout.childCount) {
                hashMapCardViewNameAndImageName.size -> true
                else -> false
            }
            constraintLayout.children.forEach {
                val childResourceName = resources.getResourceEntryName(it.id)
                if (hashMapCardViewNameAndImageName[childResourceName].isNullOrEmpty().not()) {
                    view?.let { view ->
                        val identifierImage =
                            resources.getIdentifier(
                                hashMapCardViewNameAndImageName.getValue(childResourceName),
                                "drawable", context?.packageName
                            )
                        // Cropped to fill the slot with 12-pixel rounded corners and no crossfade;
                        // the request is tied to this fragment's lifecycle.
                        Glide.with(this@SchemaFragment)
                            .load(identifierImage)
                            .centerCrop()
                            .dontAnimate()
                            .apply(
                                RequestOptions.bitmapTransform(
                                    RoundedCorners(
                                        12
                                    )
                                )
                            )
                            .into(view.findViewById<ImageView>(it.id))
                        if (isEmpty) {
                            it.setOnClickListener(ImageClickListener(identifierImage, 14, this@SchemaFragment))
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Turns each label into a link inside the TextView's current text and installs
         * LinkMovementMethod, without which the spans would get no taps. Each indexOf search
         * starts one past the previous match's start, and a missing label resets the start to -1,
         * so the next search begins at 0. Example: with labels at 40 and then 10, the second is
         * skipped unless it also occurs after 40.
         */
        private fun TextView.makeLinks(vararg clickableSpans: Pair<String, View.OnClickListener>) {
            val spannableString = SpannableString(this.text)
            var startIndexOfLink = -1
            for (clickableSpan in clickableSpans) {
                val clickable = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Clears the pressed-link selection before running the listener, so the
                        // link does not stay highlighted.
                        Selection.setSelection((view as TextView).text as Spannable, 0)
                        view.invalidate()
                        clickableSpan.second.onClick(view)
                    }

                    // Draws links in the theme's link color, underlined.
                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.color = textPaint.linkColor
                        textPaint.isUnderlineText = true
                    }
                }
                startIndexOfLink = this.text.toString().indexOf(clickableSpan.first,
                    startIndexOfLink + 1)
                when (startIndexOfLink == -1) {
                    true -> continue
                    else -> spannableString.setSpan(
                        clickable,
                        startIndexOfLink,
                        startIndexOfLink + clickableSpan.first.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            this.movementMethod = LinkMovementMethod.getInstance()
            // The SPANNABLE buffer keeps the text a Spannable, which onClick casts it to.
            this.setText(spannableString, TextView.BufferType.SPANNABLE)
        }

    }

}
