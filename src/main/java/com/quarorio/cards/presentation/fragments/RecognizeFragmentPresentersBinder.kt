/*
 * Tells Moxy how to create and assign RecognizeFragment's single presenter. getPresenterFields
 * lists one field tagged recognizePresenter with no suffix. providePresenter builds that presenter
 * from the fragment's injected provider, and bind casts it and stores it in recognizePresenter.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.RecognizePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RecognizeFragment$$PresentersBinder` : PresenterBinder<RecognizeFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RecognizeFragment>> {
        val result = ArrayList<PresenterField<in RecognizeFragment>>(1)
        result.add(RecognizePresenterBinder("recognizePresenter", null,
            RecognizePresenter::class.java))
        return result
    }

    inner class RecognizePresenterBinder(tag: String?, tagSuffix: String?, presenterType: Class<out MvpPresenter<*>>?) : PresenterField<RecognizeFragment>(
        tag, tagSuffix, presenterType) {
        override fun bind(target: RecognizeFragment, presenter: MvpPresenter<*>) {
            target.recognizePresenter = presenter as RecognizePresenter
        }

        override fun providePresenter(delegateTarget: RecognizeFragment): com.quarorio.cards.presentation.presenters.RecognizePresenter {
            // presenterProvider is set in onAttach, which runs before onCreate, where Moxy
            // requests presenters, so it is available by the time this runs.
            val presenterProvider = delegateTarget.presenterProvider
            return presenterProvider.get() as RecognizePresenter
        }
    }
}
