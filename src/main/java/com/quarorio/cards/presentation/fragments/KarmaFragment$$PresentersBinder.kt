package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.KarmaPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Gives Moxy the single presenter field of KarmaFragment, tagged "karmaPresenter" with no type tag.
 */
class `KarmaFragment$$PresentersBinder` : moxy.PresenterBinder<KarmaFragment>() {
    override fun getPresenterFields(): List<PresenterField<in KarmaFragment>> {
        val presenterFields = ArrayList<PresenterField<in KarmaFragment>>(1)
        presenterFields.add(PresenterBinder("karmaPresenter", null, KarmaPresenter::class.java))
        return presenterFields
    }

    inner class PresenterBinder(
        tag: String, typeTag: String?, presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<Any>(tag, typeTag, presenterClass) {
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target as KarmaFragment).karmaPresenter = presenter as KarmaPresenter
        }

        // providePresenter reads presenterProvider, which onAttach has injected by the time Moxy
        // asks.
        override fun providePresenter(delegated: Any): MvpPresenter<*> =
            (delegated as KarmaFragment).providePresenter()
    }
}
