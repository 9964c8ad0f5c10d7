/*
 * Tells Moxy which presenter field ProfileFragment has and how to fill it: getPresenterFields
 * returns a single entry tagged profilePresenter with no delegate tag. Its providePresenter takes
 * an instance from the fragment's Dagger Provider, so the fragment must already be injected, as
 * its onAttach does. bind then stores that instance in profilePresenter.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.ProfilePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileFragment>> {
        val presenters = ArrayList<PresenterField<in ProfileFragment>>(1)
        presenters.add(
            ProfilePresenterBinder(
                "profilePresenter",
                null,
                ProfilePresenter::class.java
            )
        )
        return presenters
    }

    inner class ProfilePresenterBinder(
        tag: String,
        delegateTag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<ProfileFragment>(tag, delegateTag, presenterClass) {
        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field was registered with ProfilePresenter as its class.
            target.profilePresenter = presenter as ProfilePresenter
        }

        override fun providePresenter(getPresenterInvoker: ProfileFragment): MvpPresenter<*> {
            return getPresenterInvoker.presenterProvider.get()
        }
    }
}
