/*
 * Gives Moxy the one presenter field of VirtualSpreadsFragment, tagged virtualSpreadsPresenter
 * with no delegate tag; providePresenter builds the instance from the fragment's injected
 * provider, and bind stores it in the fragment's field.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.VirtualSpreadsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `VirtualSpreadsFragment$$PresentersBinder` : PresenterBinder<VirtualSpreadsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in VirtualSpreadsFragment>> {
        return mutableListOf<PresenterField<in VirtualSpreadsFragment>>(
            VirtualSpreadsPresenterBinder(
                "virtualSpreadsPresenter",
                null,
                VirtualSpreadsPresenter::class.java
            )
        )
    }

    inner class VirtualSpreadsPresenterBinder(
        tag: String,
        delegateTag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<Any>(tag, delegateTag, presenterClass) {
        /**
         * Both casts rely on Moxy passing the fragment and the presenter class this binder
         * declared.
         */
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target as VirtualSpreadsFragment).virtualSpreadsPresenter =
                presenter as VirtualSpreadsPresenter
        }

        /**
         * Matches processVirtualSpreadsPresenter, so it fails if the injection in onAttach has not
         * happened yet.
         */
        override fun providePresenter(delegated: Any): MvpPresenter<*> {
            return (delegated as VirtualSpreadsFragment).presenterProvider.get()
        }

    }
}
