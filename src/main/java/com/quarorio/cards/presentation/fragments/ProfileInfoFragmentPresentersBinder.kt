/*
 * Tells Moxy that ProfileInfoFragment has one presenter field: getPresenterFields returns a single
 * entry tagged presenter with no delegate tag. Its providePresenter takes a ProfileInfoPresenter
 * from the fragment's Dagger Provider, so the fragment must be injected first, as its onAttach
 * does. bind then stores the instance in the fragment's presenter property.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.ProfileInfoPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProfileInfoFragment$$PresentersBinder` : moxy.PresenterBinder<ProfileInfoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileInfoFragment>> {
        val presenters =
            ArrayList<PresenterField<in ProfileInfoFragment>>(1)
        presenters.add(
            PresenterBinder(
                "presenter",
                null,
                ProfileInfoPresenter::class.java
            )
        )
        return presenters
    }

    inner class PresenterBinder(
        tag: String,
        delegateTag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<ProfileInfoFragment>(tag, delegateTag, presenterClass) {
        override fun bind(target: ProfileInfoFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field was registered with ProfileInfoPresenter as its
            // class.
            target.presenter = presenter as ProfileInfoPresenter
        }

        override fun providePresenter(getPresenterInvoker: ProfileInfoFragment): MvpPresenter<*> {
            return getPresenterInvoker.presenterProvider.get()
        }
    }
}
