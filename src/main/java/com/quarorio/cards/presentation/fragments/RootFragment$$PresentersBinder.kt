/*
 * Tells Moxy how to fill RootFragment.rootPresenter. The single field, listed under the tag
 * "rootPresenter", gets new presenters from providePresenter, which asks the fragment's injected
 * presenterProvider, and bind stores whichever presenter Moxy supplies. presenterProvider has to
 * be injected first, which RootFragment does in onAttach.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.RootPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RootFragment$$PresentersBinder` : PresenterBinder<RootFragment?>() {
    override fun getPresenterFields(): List<PresenterField<in RootFragment?>> {
        val presenters = ArrayList<PresenterField<in RootFragment?>>(1)
        presenters.add(
            RootPresenterBinder(
                "rootPresenter",
                null,
                RootPresenter::class.java
            )
        )
        return presenters
    }

    inner class RootPresenterBinder(
        tag: String?,
        presenterTag: String?,
        presenterClass: Class<out MvpPresenter<*>>?
    ) : PresenterField<RootFragment?>(tag, presenterTag, presenterClass) {
        override fun bind(target: RootFragment?, presenter: MvpPresenter<*>) {
            // The !! throws on a null target even though the type parameter allows one.
            target!!.rootPresenter = presenter as RootPresenter
        }

        override fun providePresenter(target: RootFragment?): MvpPresenter<*> {
            return target!!.presenterProvider.get() as RootPresenter
        }
    }
}
