/*
 * Builds a lesson screen as a vertical chain of element views. onViewCreated asks the presenter to
 * load the lesson, and the presenter calls inflate once for each lesson element. Each view is
 * placed below the current anchor held in guidelineId, which starts as the layout's guideline and
 * then moves to each new view, so elements stack in call order. afterInflate puts the action
 * button under whatever anchor is current, so it belongs after the last inflate call. The scroll
 * offset is stored in the fragment's arguments when the view is destroyed and applied again after
 * the next inflation.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import app.cards.click.ScreenClickEvent
import app.cards.click.ScreenClickListener
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.presentation.model.Element
import com.quarorio.cards.presentation.model.LessonElementUi
import com.quarorio.cards.presentation.presenters.LessonPresenter
import com.quarorio.cards.presentation.views.LessonView
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import javax.inject.Provider as PresenterProvider
import javax.inject.Inject

class LessonFragment : MvpAppCompatFragment(), LessonView {

    @InjectPresenter
    lateinit var presenter: LessonPresenter

    lateinit var actionButton: Button

    lateinit var parentLayout: ConstraintLayout

    /**
     * Keeps every (typeId, element) pair created by inflate until onDestroy empties it. Its
     * defaultParser is shared by all Dropdown elements.
     */
    val elementFactory = Element.Factory()

    lateinit var guideline: Guideline

    /**
     * Starts at -1 and must be set from the guideline in onViewCreated before inflate or
     * afterInflate runs. Otherwise constraints would point at -1.
     */
    var guidelineId: Int = -1

    lateinit var nestedScrollView: NestedScrollView

    @Inject
    lateinit var presenterProvider: PresenterProvider<LessonPresenter>

    /**
     * The scroll offset to restore. A value of 0 means nothing is restored.
     */
    var scrollY: Int = 0

    override fun showError(@StringRes startStringRes: Int) {
        Toast.makeText(context, getString(startStringRes), Toast.LENGTH_SHORT).show()
    }

    override fun afterInflate() {
        // clone copies the constraints of every current child first, because applyTo applies the
        // whole set. Without it, the constraints on views already placed would be lost.
        ConstraintSet().run {
            clone(parentLayout)
            connect(
                actionButton.id,
                ConstraintSet.START,
                parentLayout.id,
                ConstraintSet.START,
                resources.getDimensionPixelOffset(R.dimen.padding)
            )
            connect(
                actionButton.id,
                ConstraintSet.END,
                parentLayout.id,
                ConstraintSet.END,
                resources.getDimensionPixelOffset(R.dimen.padding)
            )
            connect(
                actionButton.id,
                ConstraintSet.TOP,
                guidelineId,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelOffset(R.dimen.padding)
            )
            applyTo(parentLayout)
        }
        // The button is made visible only after it has been placed under the last element.
        actionButton.visibility = View.VISIBLE

        if (scrollY != 0) {
            // Posting delays the scroll until after the pending layout of the new constraints,
            // when the content can be tall enough to reach scrollY.
            nestedScrollView.post(
                java.lang.Runnable {
                    nestedScrollView.scrollTo(0, scrollY)
                }
            )
        }
        // Fades to full opacity after a 150 ms delay, over 400 ms. This is only visible if the
        // layout's alpha was lowered beforehand.
        parentLayout.animate().setStartDelay(150)
            .alpha(1.0f).setDuration(400).setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The education component injects presenterProvider here, before onCreate, where Moxy asks
        // for the presenter.
        App.getInstance().createEducationComponent().injectLessonFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_lesson, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.education_lesson))
        (activity as AppCompatActivity).supportActionBar?.show()

        // Missing arguments or a missing key both give 0, which skips the restore in afterInflate.
        scrollY = arguments?.getInt(SCROLL_Y) ?: 0
        actionButton = view.findViewById(R.id.action_button)
        parentLayout = view.findViewById(R.id.layout_elements_parent)
        guideline = view.findViewById(R.id.guideline)
        nestedScrollView = view.findViewById(R.id.scroll_view)
        // Resetting the anchor to the guideline each time the view is created means a recreated
        // view builds its chain from the top again.
        guidelineId = guideline.id
        // Called only after the widgets and anchor are set, because the inflate and afterInflate
        // calls that follow use them.
        presenter.loadLesson()

        actionButton.setOnClickListener(ScreenClickListener(ScreenClickEvent.SCREEN_EDUCATION_TOPIC_LESSON_TEST_START))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the offset for the next view of this same fragment instance. requireArguments
        // throws if the fragment was created without arguments.
        requireArguments().putInt(SCROLL_Y, nestedScrollView.scrollY)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Calls clear on every recorded element, then empties the list itself.
        elementFactory.run {
            types.forEach {
                it.second.clear()
            }
            types.clear()
        }

        App.getInstance()
    }

    override fun inflate(lessonElement: LessonElementUi) {
        // Pick the element implementation matching the lesson element type
        val element: Element.Base = when (lessonElement.typeId) {
            "picTitle" -> Element.PicTitle()
            "pichint" -> Element.Empty()
            "dropdown" -> Element.Dropdown(elementFactory.defaultParser)
            "carouselSpoiler" -> Element.CarouselSpoiler()
            "navigateButton" -> Element.NavigateButton()
            "md" -> Element.Md()
            "pic" -> Element.Pic()
            "carousel" -> Element.Carousel()
            else -> Element.Empty()
        }
        // Recorded before inflating so that onDestroy can clear it. Unmatched type ids, and
        // "pichint", are recorded with an Empty element.
        elementFactory.types.add(lessonElement.typeId to element)
        element.inflate(requireContext(), parentLayout)

        // An element with no view gets no constraints and leaves the anchor unchanged. For
        // example, with guideline G, a pic view P, an element with no view, and an md view M: P
        // goes under G, M goes under P, and the button goes under M.
        val lessonView: View? = element.view
        if (lessonView != null) {
            ConstraintSet().run {
                clone(parentLayout)
                connect(
                    lessonView.id, ConstraintSet.START,
                    parentLayout.id, ConstraintSet.START,
                    resources.getDimensionPixelOffset(R.dimen.padding)
                )
                connect(
                    lessonView.id, ConstraintSet.END,
                    parentLayout.id, ConstraintSet.END,
                    resources.getDimensionPixelOffset(R.dimen.padding)
                )
                connect(
                    lessonView.id, ConstraintSet.TOP,
                    guidelineId, ConstraintSet.BOTTOM,
                    resources.getDimensionPixelOffset(R.dimen.padding)
                )
                applyTo(parentLayout)
            }
        }

        // Binding happens after the view is placed. The presenter is passed in so the element can
        // report back to it.
        element.bind(lessonElement, presenter)

        // This element, if it has a view, becomes the anchor for the next one and for the action button.
        guidelineId = element.view?.id ?: guidelineId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

        /**
         * The key under which onDestroyView stores the scroll offset and onViewCreated reads it
         * back.
         */
        private const val SCROLL_Y = "SCROLL_Y"
    }
}
