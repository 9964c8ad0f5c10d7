/*
 * Tells Moxy how to create and assign RecoveryFragment's single presenter. It lists one field
 * tagged recoveryPresenter with no suffix. providePresenter creates that presenter from the
 * fragment's injected provider, and bind casts it and stores it in recoveryPresenter.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.RecoveryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RecoveryFragment$$PresentersBinder` : PresenterBinder<RecoveryFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RecoveryFragment>> {
        val result = ArrayList<PresenterField<in RecoveryFragment>>(1)
        result.add(RecoveryPresenterBinder("recoveryPresenter", null,
            RecoveryPresenter::class.java))
        return result
    }

    inner class RecoveryPresenterBinder(tag: String?, tagSuffix: String?, presenterType: Class<out MvpPresenter<*>>?) : PresenterField<RecoveryFragment>(
        tag, tagSuffix, presenterType) {
        override fun bind(target: RecoveryFragment, presenter: MvpPresenter<*>) {
            target.recoveryPresenter = presenter as RecoveryPresenter
        }

        override fun providePresenter(delegateTarget: RecoveryFragment): com.quarorio.cards.presentation.presenters.RecoveryPresenter {
            // presenterProvider is set in onAttach, which precedes onCreate, where Moxy requests
            // presenters. The result of get() is cast and returned as the presenter.
            val presenterProvider = delegateTarget.presenterProvider
            return presenterProvider.get() as RecoveryPresenter
        }
    }
}
