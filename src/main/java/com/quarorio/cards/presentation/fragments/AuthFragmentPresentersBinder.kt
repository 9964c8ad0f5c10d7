/*
 * Tells Moxy how to create and assign AuthFragment's presenter. getPresenterFields describes a
 * single field tagged "authPresenter". Its providePresenter builds the instance from the
 * fragment's injected provider, and its bind writes that instance back into the fragment's
 * authPresenter property.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.AuthPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AuthFragment$$PresentersBinder` : PresenterBinder<AuthFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AuthFragment>> =
        arrayListOf(
            AuthPresenterBinder(
                tag = "authPresenter",
                presenterId = null,
                type = AuthPresenter::class.java,
            )
        )

    inner class AuthPresenterBinder(
        tag: String?,
        presenterId: String?,
        type: Class<out MvpPresenter<*>>?
    ) : PresenterField<Any>(tag, presenterId, type) {
        // Both casts throw ClassCastException if Moxy passes any target or presenter other than
        // the expected types.
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target as AuthFragment).authPresenter = presenter as AuthPresenter
        }

        override fun providePresenter(target: Any): AuthPresenter =
            (target as AuthFragment).presenterProvider.get()
    }
}
