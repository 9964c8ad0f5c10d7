/*
 * Tells Moxy how to fill the fragment's presenter field: it lists one field tagged
 * virtualSpreadEntityPresenter with no delegate tag, creates the presenter from the fragment's
 * injected provider, and writes the result back into virtualSpreadEntityPresenter.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.VirtualSpreadEntityPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `VirtualSpreadEntityFragment$$PresentersBinder` : PresenterBinder<VirtualSpreadEntityFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in VirtualSpreadEntityFragment>> {
        return mutableListOf<PresenterField<in VirtualSpreadEntityFragment>>(
            VirtualSpreadEntityPresenterBinder(
                "virtualSpreadEntityPresenter",
                null,
                VirtualSpreadEntityPresenter::class.java
            )
        )
    }

    inner class VirtualSpreadEntityPresenterBinder(
        tag: String,
        delegateTag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<Any>(tag, delegateTag, presenterClass) {
        /**
         * The casts hold because this binder is declared for VirtualSpreadEntityFragment and its
         * presenter class.
         */
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target as VirtualSpreadEntityFragment).virtualSpreadEntityPresenter =
                presenter as VirtualSpreadEntityPresenter
        }

        /**
         * Uses the same provider as processVirtualSpreadEntityPresenter, so presenterProvider must
         * be injected before Moxy calls this.
         */
        override fun providePresenter(delegated: Any): MvpPresenter<*> {
            return (delegated as VirtualSpreadEntityFragment).presenterProvider.get()
        }

    }
}
