/*
 * Connects ClientsFragment to Moxy by declaring one presenter field, tagged clientsPresenter, with
 * no presenter id. providePresenter takes a ClientsPresenter from the provider that onAttach
 * injects into the fragment. bind then writes the presenter Moxy hands over into the fragment's
 * clientsPresenter field.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.ClientsPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ClientsFragment$$PresentersBinder`: PresenterBinder<ClientsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ClientsFragment>> {
        return mutableListOf(ClientsPresenterBinder("clientsPresenter", null, ClientsPresenter::class.java))
    }

    inner class ClientsPresenterBinder(tag: String?, presenterId: String?, presenterType: Class<out MvpPresenter<*>>) : PresenterField<ClientsFragment>(tag, presenterId, presenterType) {

        override fun bind(target: ClientsFragment, presenter: MvpPresenter<*>) {
            target.clientsPresenter = (presenter as ClientsPresenter)
        }

        override fun providePresenter(target: ClientsFragment): MvpPresenter<*> {
            return target.presenterProvider.get() as ClientsPresenter
        }
    }
}
