/*
 * Shows the intro card that comes before a lesson's test, with the lesson number in its title and
 * a button that opens TestFragment. TestWrapperPresenter is created from the provider injected in
 * onAttach. onViewCreated asks it to load the lesson, and the lesson number is written through
 * showLesson.
 */
package com.quarorio.cards.presentation.fragments

import app.device.ServiceHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.presentation.presenters.TestWrapperPresenter
import com.quarorio.cards.presentation.views.TestWrapperView
import javax.inject.Provider as InstanceProvider
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class TestWrapperFragment : MvpAppCompatFragment(), TestWrapperView {

    @InjectPresenter
    lateinit var presenter: TestWrapperPresenter

    @Inject
    lateinit var presenterProvider: InstanceProvider<TestWrapperPresenter>

    private lateinit var titleView: TextView
    private lateinit var startQuizButton: Button

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before the presenter is created, since its binder takes the
        // instance from presenterProvider.
        App.getInstance().createEducationComponent()
            .injectTestWrapperFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.lesson_quiz,
            container,
            false
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleView = view.findViewById(R.id.title)
        val resultCardView = view.findViewById<CardView>(R.id.wrapper_card)
        val resultImage = view.findViewById<ImageView>(R.id.wrapper_image)
        val resultText = view.findViewById<TextView>(R.id.description)
        startQuizButton = view.findViewById(R.id.start_quiz_button)
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(resources.getString(R.string.select_answer))
        // Each tap hands a new TestFragment, wrapped in Screens, to the payload's hideScreen; the
        // cast throws if payload is not a ServiceHolder.
        startQuizButton.setOnClickListener {
            (App.getInstance().lazyModules.payload as ServiceHolder).
            hideScreen(Screens(TestFragment()))
        }
        // Called after titleView is found, since showLesson writes into it.
        presenter.loadLesson()
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun showLesson(lessonCount: Int) {
        // lessonCount is the format argument of f_lesson, so a count of 3 fills the string's
        // placeholder with 3.
        titleView.text = getString(R.string.f_lesson, lessonCount)
    }

    companion object
}
