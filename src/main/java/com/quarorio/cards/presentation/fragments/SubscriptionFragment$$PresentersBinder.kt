package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.SubscriptionPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Gives Moxy the single presenter field of SubscriptionFragment, tagged "presenter" with no type tag.
 */
class `SubscriptionFragment$$PresentersBinder` : moxy.PresenterBinder<SubscriptionFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SubscriptionFragment>> {
        val presenterFields = ArrayList<PresenterField<in SubscriptionFragment>>(1)
        presenterFields.add(PresenterBinder("presenter", null, SubscriptionPresenter::class.java))
        return presenterFields
    }

    inner class PresenterBinder(
        tag: String, typeTag: String?, presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<Any>(tag, typeTag, presenterClass) {
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target as SubscriptionFragment).presenter = presenter as SubscriptionPresenter
        }

        // Reads presenterProvider, which onAttach has injected by the time Moxy asks.
        override fun providePresenter(delegated: Any): MvpPresenter<*> =
            (delegated as SubscriptionFragment).presenterProvider.get()
    }
}
