/*
 * Connects ClientInfoFragment to Moxy by declaring one presenter field, tagged
 * clientInfoPresenter, with no presenter id. Moxy calls providePresenter to obtain a
 * ClientInfoPresenter from the fragment's provider, which onAttach must already have injected. It
 * then calls bind to store that presenter in the fragment's clientInfoPresenter field.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.ClientInfoPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ClientInfoFragment$$PresentersBinder` : PresenterBinder<ClientInfoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ClientInfoFragment>> {
        return mutableListOf(ClientInfoPresenterBinder("clientInfoPresenter", null, ClientInfoPresenter::class.java))
    }

    inner class ClientInfoPresenterBinder(tag: String?, presenterId: String?, presenterType: Class<out MvpPresenter<*>>) : PresenterField<ClientInfoFragment>(tag, presenterId, presenterType) {

        override fun bind(target: ClientInfoFragment, presenter: MvpPresenter<*>) {
            target.clientInfoPresenter = (presenter as ClientInfoPresenter)
        }

        override fun providePresenter(target: ClientInfoFragment): MvpPresenter<*> {
            return target.presenterProvider.get() as ClientInfoPresenter
        }
    }
}
