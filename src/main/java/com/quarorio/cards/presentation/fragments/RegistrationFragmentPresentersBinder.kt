/*
 * Tells Moxy how to create and assign RegistrationFragment's single presenter. getPresenterFields
 * lists one field tagged registrationPresenter with no suffix. providePresenter creates that
 * presenter from the fragment's injected provider, and bind casts it and stores it in
 * registrationPresenter.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.RegistrationPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RegistrationFragment$$PresentersBinder` : PresenterBinder<RegistrationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RegistrationFragment>> {
        val result = ArrayList<PresenterField<in RegistrationFragment>>(1)
        result.add(RegistrationPresenterBinder("registrationPresenter", null,
            RegistrationPresenter::class.java))
        return result
    }

    inner class RegistrationPresenterBinder(tag: String?, tagSuffix: String?, presenterType: Class<out MvpPresenter<*>>?) : PresenterField<RegistrationFragment>(
        tag, tagSuffix, presenterType) {
        override fun bind(target: RegistrationFragment, presenter: MvpPresenter<*>) {
            target.registrationPresenter =
                presenter as RegistrationPresenter
        }

        override fun providePresenter(delegateTarget: RegistrationFragment): com.quarorio.cards.presentation.presenters.RegistrationPresenter {
            // presenterProvider is set in onAttach. Since onAttach precedes onCreate, where Moxy
            // requests presenters, it is available by the time this runs.
            val presenterProvider = delegateTarget.presenterProvider
            return presenterProvider.get() as RegistrationPresenter
        }
    }
}
