package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.AffirmationPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Gives Moxy the single presenter field of AffirmationFragment, tagged "affirmationPresenter" with no type tag.
 */
class `AffirmationFragment$$PresentersBinder` : moxy.PresenterBinder<AffirmationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AffirmationFragment>> {
        val presenterFields = ArrayList<PresenterField<in AffirmationFragment>>(1)
        presenterFields.add(PresenterBinder("affirmationPresenter", null, AffirmationPresenter::class.java))
        return presenterFields
    }

    inner class PresenterBinder(
        tag: String, typeTag: String?, presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<Any>(tag, typeTag, presenterClass) {
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target as AffirmationFragment).affirmationPresenter = presenter as AffirmationPresenter
        }

        // providePresenter reads presenterProvider, which onAttach has injected by the time Moxy
        // asks.
        override fun providePresenter(delegated: Any): MvpPresenter<*> =
            (delegated as AffirmationFragment).providePresenter()
    }
}
