/*
 * Builds the views of a lesson, one per lesson element, and fills them from LessonElementUi data.
 * Each element kind extends Base, which inflates its layout through a ViewStub added to the given
 * parent. inflate must run before bind, because bind only touches the inflated view and quietly
 * does nothing while that view is null. Markdown kinds render text with Markwon, picture kinds
 * pass the image to ElementImageType, and the two carousel kinds ask LessonPresenter.fetchCards
 * for cards, which LoadState then hands to their adapters. The listeners at the end flip dropdown
 * and carousel state when tapped.
 */
package com.quarorio.cards.presentation.model

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.quarorio.cards.R
import com.quarorio.cards.domain.entities.CardEntity
import com.quarorio.cards.presentation.core.DropdownTextView
import com.quarorio.cards.presentation.core.LessonParser
import com.quarorio.cards.presentation.presenters.LessonPresenter
import com.quarorio.cards.presentation.recyclerviews.LessonCardsCarouselAdapter

import io.noties.markwon.image.AsyncDrawable as ImageInput

import app.ui.listeners.ActionClickListener

import coil.Coil as ImageLoaders

import io.noties.markwon.Markwon.builderNoCore as RendererBuilder
import io.noties.markwon.core.CorePlugin

import io.noties.markwon.image.coil.CoilImagesPlugin.create as ComponentEntry

import io.noties.markwon.Markwon as TextRenderer

import coil.request.ImageRequest.Builder as ImageRequestBuilder
import coil.request.ImageRequest as ImageResult
import coil.request.Disposable as RequestState

import coil.size.Dimension
import coil.size.Precision
import coil.size.Scale
import coil.size.Size
import coil.size.SizeResolver

import io.noties.markwon.image.coil.CoilImagesPlugin.CoilStore as Transformation

interface Element {

    abstract class AbstractElementFactory<T>

    /**
     * Subclasses that override inflate or clear call super first, so view is set before they look
     * up child views.
     */
    abstract class Base(val layoutId: Int) : Element {

        var view: View? = null

        override fun inflate(context: Context,parent: ViewGroup) {
            val viewStub = ViewStub(context,layoutId)
            // Fresh ids for the stub and the inflated view keep several elements with the same
            // layout in one parent from clashing.
            viewStub.id = View.generateViewId()
            viewStub.inflatedId = View.generateViewId()
            // ViewStub passes its own layout params to the inflated view, so each element gets
            // full width and its content's height inside a ConstraintLayout parent.
            viewStub.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            parent.addView(viewStub)
            // inflate() swaps the stub for the layout and returns it; every bind later searches
            // this view for its children.
            view = viewStub.inflate()
        }

        /**
         * Only the reference is dropped; the view stays attached to its parent.
         */
        override fun clear() {
            view = null
        }

    }

    fun inflate(context: Context,parent: ViewGroup)

    fun bind(lessonElement: LessonElementUi,presenterBridge: LessonPresenter)

    fun clear()

    class Factory : AbstractElementFactory<String>() {
        val types = ArrayList<Pair<String,Element.Base>>()
        val defaultParser = LessonParser.Base
    }

    /**
     * Shows the empty container and binds nothing.
     */
    class Empty : Element.Base(R.layout.empty_element_container) {
        override fun bind(lessonElement: LessonElementUi,presenterBridge: LessonPresenter) {

        }
    }

    /**
     * Renders the description as Markdown. Images load through Coil at full lesson width and 0.7
     * of that height, and a panel with a spinner stands in until they arrive.
     */
    class Md : Element.Base(R.layout.md_element_container) {

        var renderer : TextRenderer? = null
        private var spinner : CircularProgressDrawable? = null

        override fun inflate(context: Context,parent: ViewGroup) {
            super.inflate(context, parent)
            // Width is the screen width minus the lesson padding on both sides. For example, a
            // 1080 px screen with 48 px padding gives 984 px wide and (984*0.7).toInt() = 688 px
            // high.
            val width = (context.resources.displayMetrics.widthPixels) - (context.resources.getDimensionPixelOffset(com.quarorio.cards.R.dimen.lesson_horizontal_padding)*2)
            val height = (width*0.7).toInt()
            val background = GradientDrawable()
            background.shape = GradientDrawable.RECTANGLE
            background.setColor(Color.parseColor("#F2F2F7"))
            background.setBounds(0,0,width,height)
            val circle = CircularProgressDrawable(context)
            circle.setStrokeWidth(8f)
            // The shrunk build had setCenterRadius with its constant folded in; 52 px keeps the ring
            // and its 8 px stroke inside the 120 px box below.
            circle.centerRadius = 52f
            circle.setColorSchemeColors(Color.BLACK)
            // The spinner is started here and keeps running until clear stops it, whether or not
            // any image ever loads.
            circle.start()
            spinner = circle
            val layer = LayerDrawable(arrayOf(background,circle))
            // Centres the 120px spinner over the placeholder background
            val panelWidth = (width - 120)/2
            val panelHeight = (height - 120)/2
            // Layer index 1 is the circle, so only the spinner is inset while the background fills
            // the whole placeholder.
            layer.setLayerInset(1,panelWidth,panelHeight,panelWidth,panelHeight)
            layer.setBounds(0,0,width,height)
            // builderNoCore starts without the core plugin, so CorePlugin is added by hand before
            // the image plugin.
            val rendererBuilder = RendererBuilder(context)
            rendererBuilder.usePlugin(CorePlugin.create())
            rendererBuilder.usePlugin(
                ComponentEntry(object : Transformation {

                    // Each Markdown image becomes a Coil request sized exactly to width×height and
                    // scaled to fill that box, with the spinner layer as its placeholder.
                    override fun load(input: ImageInput): ImageResult {
                        // Fixing the AsyncDrawable's bounds reserves the image's space in the text
                        // before the image has loaded.
                        input.setBounds(0, 0, width, height)
                        val request = ImageRequestBuilder(context)
                        request.data(input.destination)
                        request.placeholder(layer)
                        request.size(SizeResolver(Size(Dimension(width), Dimension(height))))
                        request.precision(Precision.EXACT)
                        request.scale(Scale.FILL)
                        request.crossfade(100)
                        request.crossfade(400)
                        return request.build()
                    }

                    override fun cancel(state: RequestState) = state.dispose()
                },
                    ImageLoaders.imageLoader(context)
                )
            )
            renderer = rendererBuilder.build()
        }

        /**
         * The renderer was built in inflate, so calling bind before inflate renders nothing.
         */
        override fun bind(lessonElement: LessonElementUi,presenterBridge: LessonPresenter) {
            view?.apply {
                val textView = this.findViewById<TextView>(R.id.markdown_view)
                renderer?.setMarkdown(textView,lessonElement.description)
            }
        }

        /**
         * Stops the spinner so its animation does not keep running after the element is released.
         */
        override fun clear() {
            super.clear()
            renderer = null
            spinner?.stop()
            spinner = null
        }
    }

    /**
     * Collapsible block. parser splits its description into a title and a Markdown body.
     */
    class Dropdown(val parser: LessonParser) : Element.Base(R.layout.dropdown_element_container) {

        var renderer : TextRenderer? = null
        /**
         * True marks the open state: bind calls expand when it is true, and a tap expands on true
         * and collapses on false.
         */
        var collapsed = false

        override fun inflate(context: Context,parent: ViewGroup) {
            super.inflate(context, parent)
            val rendererBuilder = RendererBuilder(context)
            rendererBuilder.usePlugin(CorePlugin.create())
            rendererBuilder.usePlugin(ComponentEntry(context, ImageLoaders.imageLoader(context)))
            renderer = rendererBuilder.build()
        }

        override fun bind(lessonElement: LessonElementUi,presenterBridge: LessonPresenter) {
            view?.apply {
                val headerView = this.findViewById<DropdownTextView>(R.id.dropdown_text)
                // The open state comes from activated, so a block left open is shown open again. A
                // closed header is left as it is.
                collapsed = lessonElement.activated
                if(collapsed) {
                    headerView.expand(false)
                }
                val action = headerView.findViewById<RelativeLayout>(R.id.dropdown_action)
                // A new listener is attached on each bind with the current lessonElement, so the
                // toggled state is stored under this element's order.
                action.setOnClickListener(DropdownClickListener(this@Dropdown,headerView,presenterBridge,lessonElement))
                // The first part of the parsed pair becomes the header title, and the second part
                // is rendered as the Markdown body.
                val sections = parser.parseLesson("${lessonElement.description}")
                headerView.setTitleText("${sections.first}")
                renderer?.setMarkdown(headerView.contentTextView,"${sections.second}")
            }
        }

        override fun clear() {
            super.clear()
            renderer = null
        }
    }

    /**
     * Only the first image is used. With no images, neither the picture nor the caption is set, so
     * the description is not shown either.
     */
    class PicTitle : Element.Base(R.layout.pic_title_element_container) {
        override fun bind(lessonElement: LessonElementUi,presenterBridge: LessonPresenter) {
            view?.apply {
                val imageView = this.findViewById<ImageView>(R.id.pic_title_image)
                val textView = this.findViewById<TextView>(R.id.pic_title_text)
                if(lessonElement.images.isNotEmpty()) {
                    val image = lessonElement.images.first()
                    ElementImageType.Factory(image.type).show(image.source,context,imageView)
                    textView.text = "${lessonElement.description}"
                }
            }
        }
    }

    /**
     * Shows only the first image; with an empty image list the view is left untouched.
     */
    class Pic : Element.Base(R.layout.pic_element_container) {
        override fun bind(lessonElement: LessonElementUi,presenterBridge: LessonPresenter) {
            view?.apply {
                val imageView = this.findViewById<ImageView>(R.id.pic_image)
                if(lessonElement.images.isNotEmpty()) {
                    val image = lessonElement.images.first()
                    ElementImageType.Factory(image.type).show(image.source,context,imageView)
                }
            }
        }
    }

    class NavigateButton : Element.Base(R.layout.nav_button_element_container) {
        override fun bind(lessonElement: LessonElementUi, presenterBridge: LessonPresenter) {
            view?.apply {
                val button = findViewById<Button>(R.id.navigate_button)
                button.text = lessonElement.description
                // A tap passes this element and the presenter to ActionClickListener with code 0.
                button.setOnClickListener(ActionClickListener(0,presenterBridge, lessonElement))
            }
        }
    }

    /**
     * Carousel of cards that the user can show or hide. expanded starts false, and each tap on the
     * expand action flips it.
     */
    class CarouselSpoiler : Element.Base(R.layout.card_carousel_spoiler_item) {

        var expanded = false
        val adapter = LessonCardsCarouselAdapter()

        override fun inflate(context: Context, parent: ViewGroup) {
            super.inflate(context, parent)
            view?.apply {
                val carousel = this.findViewById<RecyclerView>(R.id.card_carousel)
                val carousel_title = this.findViewById<TextView>(R.id.card_carousel_title)
                val expand = this.findViewById<FrameLayout>(R.id.expand_action)
                carousel.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL, false)
                // PREVENT_WHEN_EMPTY holds back restoring the scroll position until the adapter
                // has items, which it only gets once fetchCards answers.
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                carousel.adapter = adapter
                // The listener is attached once at inflate and holds on to this carousel view.
                expand.setOnClickListener(ExpandClickListener(this@CarouselSpoiler,carousel,carousel_title,0))
            }
        }

        override fun bind(lessonElement: LessonElementUi,presenterBridge: LessonPresenter) {
            // Only images typed "card" are passed on as sources. For example, images [card a, link
            // b, card c] fetch [a, c].
            val list = ArrayList<String>()
            lessonElement.images.forEach { image ->
                if(image.type == "card") {
                    list.add(image.source)
                }
            }
            // Kind 4 makes LoadState cast back to CarouselSpoiler when the cards arrive.
            presenterBridge.fetchCards(list, LoadState(this@CarouselSpoiler, 4))
            view?.apply {
                val textView = findViewById<TextView>(R.id.card_carousel_title)
                textView.text = lessonElement.description
            }
        }
    }

    class Carousel : Element.Base(R.layout.card_carousel_item) {

        val adapter = LessonCardsCarouselAdapter()

        override fun inflate(context: Context, parent: ViewGroup) {
            super.inflate(context, parent)
            view?.apply {
                val carousel = this.findViewById<RecyclerView>(R.id.card_carousel)
                carousel.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL, false)
                adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                carousel.adapter = adapter
            }
        }

        override fun bind(lessonElement: LessonElementUi,presenterBridge: LessonPresenter) {
            // Same filter as the spoiler: only "card" images are fetched, and any other type is
            // skipped.
            val list = ArrayList<String>()
            lessonElement.images.forEach { image ->
                if(image.type == "card") {
                    list.add(image.source)
                }
            }
            // Kind 3 makes LoadState cast back to Carousel when the cards arrive.
            presenterBridge.fetchCards(list, LoadState(this@Carousel, 3))
            view?.apply {
                val textView = findViewById<TextView>(R.id.card_carousel_title)
                textView.text = lessonElement.description
            }
        }
    }

}

/**
 * Hands the cards LessonPresenter.fetchCards found to a carousel element's adapter. kind names the
 * element: 3 is Element.Carousel, 4 is Element.CarouselSpoiler.
 */
class LoadState(private val element: Element, private val kind: Int) : (List<CardEntity>) -> Unit {
    /**
     * kind must agree with element, because the cast to Carousel or CarouselSpoiler throws
     * ClassCastException otherwise.
     */
    override fun invoke(cards: List<CardEntity>) {
        when (kind) {
            3 -> (element as Element.Carousel).adapter.submitList(cards)
            else -> (element as Element.CarouselSpoiler).adapter.submitList(cards)
        }
    }
}

/**
 * The header tap of a dropdown element: opens or closes the body and stores the open state under the
 * element's order, where the next load reads it back.
 */
class DropdownClickListener(
    private val dropdown: Element.Dropdown,
    private val header: DropdownTextView,
    private val presenter: LessonPresenter,
    private val lessonElement: LessonElementUi
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The state is flipped first, so the header and the stored value both take the new state.
        dropdown.collapsed = !dropdown.collapsed
        if (dropdown.collapsed) header.expand(true) else header.collapse()
        presenter.setElementChecked(lessonElement.order, dropdown.collapsed)
    }
}

/**
 * The expand action of a carousel spoiler: shows or hides the card carousel.
 */
class ExpandClickListener(
    private val spoiler: Element.CarouselSpoiler,
    private val carousel: RecyclerView,
    private val title: TextView,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        spoiler.expanded = !spoiler.expanded
        // GONE rather than INVISIBLE gives back the carousel's height while it is hidden.
        carousel.visibility = if (spoiler.expanded) View.VISIBLE else View.GONE
    }
}
