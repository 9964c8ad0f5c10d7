/*
 * Tells Moxy how to create and assign BacksMarketFragment's presenter. It describes one field
 * tagged "presenter" with a null presenterId. providePresenter takes a new instance from the
 * fragment's injected provider, and bind stores the instance in the fragment's presenter property.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.BacksMarketPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BacksMarketFragment$$PresentersBinder` : moxy.PresenterBinder<BacksMarketFragment>() {
    override fun getPresenterFields(): List<PresenterField<in BacksMarketFragment>> =
        arrayListOf(
            PresenterBinder(
                tag = "presenter",
                presenterId = null,
                type = BacksMarketPresenter::class.java,
            )
        )

    inner class PresenterBinder(
        tag: String?,
        presenterId: String?,
        type: Class<out MvpPresenter<*>>?
    ) : PresenterField<Any>(tag, presenterId, type) {
        // Casts throw ClassCastException if Moxy passes a different target or presenter type.
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target as BacksMarketFragment).presenter = presenter as BacksMarketPresenter
        }

        override fun providePresenter(target: Any): BacksMarketPresenter =
            (target as BacksMarketFragment).presenterProvider.get()
    }
}
