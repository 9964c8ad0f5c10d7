/*
 * Tells the Moxy delegate that SubscriptionsFragment has one presenter field, "presenter", with no
 * tag. providePresenter creates the instance through the fragment's injected presenterProvider,
 * and bind casts it to SubscriptionsPresenter and stores it in that field. The provider is read
 * from the fragment, so injection has to be done before a presenter is requested.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.SubscriptionsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SubscriptionsFragment$$PresentersBinder`: moxy.PresenterBinder<SubscriptionsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SubscriptionsFragment>> {
        val list = ArrayList<PresenterField<in SubscriptionsFragment>>(1)
        list.add(
            PresenterBinder("presenter", null,SubscriptionsPresenter::class.java)
        )
        return list
    }
    inner class PresenterBinder(name: String, tag: String?, type: Class<out MvpPresenter<*>>):PresenterField<Any>(name, tag, type) {
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target //Cast
                    as SubscriptionsFragment
                    )
                    .presenter = presenter as SubscriptionsPresenter
        }

        override fun providePresenter(delegateProvider: Any): MvpPresenter<*> {
            return (delegateProvider //Cast
                    as SubscriptionsFragment
                    )
                    .presenterProvider.get()
        }
    }
}
