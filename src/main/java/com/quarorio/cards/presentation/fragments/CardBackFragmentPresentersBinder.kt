/*
 * Tells Moxy which CardBackFragment field holds its presenter and how to create one.
 * getPresenterFields returns a single field, tagged "presenter" with no presenter id. Moxy creates
 * the presenter through providePresenter and stores it with bind.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.CardBackPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CardBackFragment$$PresentersBinder` : moxy.PresenterBinder<CardBackFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CardBackFragment>> {
        val virtualPresentersList = mutableListOf<PresenterField<in CardBackFragment>>()
        virtualPresentersList.add(PresenterBinder(
            "presenter",
            null,
            CardBackPresenter::class.java
        ))
        return virtualPresentersList
    }

    inner class PresenterBinder(
        tag: String,
        presenterId: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<CardBackFragment>(tag, presenterId, presenterClass) {
        override fun bind(container: CardBackFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field was registered with CardBackPresenter::class.java.
            container.presenter = presenter as CardBackPresenter
        }

        override fun providePresenter(delegated: CardBackFragment): MvpPresenter<*> {
            // Reads the injected provider, so the fragment must have been injected in onAttach
            // first.
            return delegated.presenterProvider.get()
        }
    }
}
