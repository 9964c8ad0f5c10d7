/*
 * Shows the splash animation while the loading presenter runs, with the action bar hidden.
 * Injection in onAttach supplies the presenter provider before onCreate, where Moxy assigns the
 * presenter and init() is called. The presenter then calls showAnimation. That method waits half a
 * second and then, on the main thread, starts a MotionLayout transition whose completion listeners
 * switch the layout to later transitions step by step. Only when both language and locale are "ru"
 * are the Russian layout and ids used; every other combination uses the English ones.
 */
package com.quarorio.cards.presentation.fragments

import androidx.constraintlayout.motion.widget.TransitionAdapter
import javax.inject.Provider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.LoadingModule
import com.quarorio.cards.presentation.presenters.LoadingPresenter
import com.quarorio.cards.presentation.views.LoadingView

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

class LoadingFragment() : MvpAppCompatFragment(), LoadingView {

    companion object

    @InjectPresenter
    lateinit var loadingPresenter: LoadingPresenter

    @Inject
    lateinit var presenterProvider: Provider<LoadingPresenter>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new loading component is built with a fresh LoadingModule on every attach.
        App.getInstance().appComponent.createLoadingFragmentComponent(LoadingModule())
            .injectLoadingFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate must run first, because Moxy assigns loadingPresenter there. init() runs
        // before any view exists.
        loadingPresenter.init()
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.loading_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast assumes the host is an AppCompatActivity. The action bar is hidden for the
        // whole splash.
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.hide()
    }


    override fun showAnimation(lang: String, locale: String) {
        // This scope is not tied to the fragment's lifecycle. If the fragment's view is gone after
        // the delay, the view?. lookups below turn the body into a no-op.
        CoroutineScope(Dispatchers.IO).launch {
            delay(500L)
            withContext(Dispatchers.Main) {
                // Example: lang "ru" with locale "en" falls through to the English branch.
                if (lang == "ru" && locale == "ru") {

                    // This listener is installed by visibleStarListener, so it reacts to the
                    // second transition's completion and switches to startRu2.
                    val visibleLogoListener = object : TransitionAdapter() {
                        override fun onTransitionCompleted(
                            layout: MotionLayout,
                            id: Int
                        ) {
                            layout.setTransition(R.id.startRu2)
                        }

                        override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {
                        }
                    }

                    val visibleStarListener = object : TransitionAdapter() {
                        override fun onTransitionCompleted(
                            layout: MotionLayout,
                            id: Int
                        ) {
                            // The listener replaces itself, so this step runs once per
                            // showAnimation call.
                            layout.setTransition(R.id.splash_opening_ru)
                            layout.setTransitionListener(visibleLogoListener)
                        }

                        override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {

                        }
                    }

                    // If no logo_loader_ru exists in the current view, nothing is animated.
                    view?.findViewById<MotionLayout>(R.id.logo_loader_ru)?.apply {
                        this.setTransition(R.id.start)
                        this.setTransitionListener(visibleStarListener)
                        // Only this first transition is explicitly run. Later steps only change
                        // the layout's selected transition from the listeners.
                        this.transitionToEnd()
                    }


                } else {

                    // This mirrors the Russian chain with the English ids: entrance, then
                    // splash_opening_en, then startEn2.
                    val visibleLogoListener = object : TransitionAdapter() {
                        override fun onTransitionCompleted(
                            layout: MotionLayout,
                            id: Int
                        ) {
                            layout.setTransition(R.id.startEn2)
                        }

                        override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {
                        }
                    }

                    val visibleStarListener = object : TransitionAdapter() {
                        override fun onTransitionCompleted(
                            layout: MotionLayout,
                            id: Int
                        ) {
                            layout.setTransition(R.id.splash_opening_en)
                            layout.setTransitionListener(visibleLogoListener)
                        }

                        override fun onTransitionStarted(motion: MotionLayout, startId: Int, endId: Int) {

                        }
                    }

                    // If no logo_loader_en exists in the current view, nothing is animated.
                    view?.findViewById<MotionLayout>(R.id.logo_loader_en)?.apply {
                        this.setTransition(R.id.entrance)
                        this.setTransitionListener(visibleStarListener)
                        this.transitionToEnd()
                    }
                }
            }
        }
    }
}
