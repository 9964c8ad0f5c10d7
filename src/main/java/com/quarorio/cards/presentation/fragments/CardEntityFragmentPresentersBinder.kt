/*
 * Tells Moxy that CardEntityFragment keeps its presenter in the cardEntityPresenter field.
 * getPresenterFields returns that one field with no presenter id. providePresenter builds the
 * presenter from the fragment's injected provider, and bind stores it in the fragment after a cast
 * to CardEntityPresenter.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.CardEntityPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CardEntityFragment$$PresentersBinder` : PresenterBinder<CardEntityFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CardEntityFragment>> {
        val virtualPresentersList = mutableListOf<PresenterField<in CardEntityFragment>>()
        virtualPresentersList.add(CardEntityPresenterBinder(
            "cardEntityPresenter",
            null,
            CardEntityPresenter::class.java
        ))
        return virtualPresentersList
    }

    inner class CardEntityPresenterBinder(
        tag: String,
        presenterId: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<CardEntityFragment>(tag, presenterId, presenterClass) {
        override fun bind(container: CardEntityFragment, presenter: MvpPresenter<*>) {
            container.cardEntityPresenter = presenter as CardEntityPresenter
        }

        override fun providePresenter(delegated: CardEntityFragment): MvpPresenter<*> {
            // Reads presenterProvider, so this only works after onAttach has injected the
            // fragment.
            return delegated.presenterProvider.get()
        }
    }
}
