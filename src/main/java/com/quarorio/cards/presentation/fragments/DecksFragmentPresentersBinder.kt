/*
 * Tells Moxy how to fill DecksFragment.decksPresenter: getPresenterFields lists one field, whose
 * providePresenter builds the presenter from the fragment's injected presenterProvider and whose
 * bind stores it back on the fragment.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.DecksPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DecksFragment$$PresentersBinder` : PresenterBinder<DecksFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DecksFragment>> {
        // Here we provide list of MvpPresenters binders
        return listOf(
            DecksPresenterBinder(
                "decksPresenter",
                null,
                DecksPresenter::class.java
            )
        )
    }

    /**
     * The tag, presenter id and presenter class go to PresenterField unchanged; getPresenterFields
     * passes the field name, null and DecksPresenter.
     */
    inner class DecksPresenterBinder(
        s: String?,
        s1: String?,
        c: Class<out MvpPresenter<*>>?) :
        PresenterField<DecksFragment>(
            s,
            s1,
            c
        ) {
        override fun bind(
            target: DecksFragment,
            presenter: MvpPresenter<*>
        ) {
            target.decksPresenter = presenter as DecksPresenter
        }

        override fun providePresenter(
            delegateProvider: DecksFragment
        ): MvpPresenter<*> {
            // This throws if onAttach has not yet injected presenterProvider.
            return delegateProvider.presenterProvider.get() as DecksPresenter
        }
    }
}
