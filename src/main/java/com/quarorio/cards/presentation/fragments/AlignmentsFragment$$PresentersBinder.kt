package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.AlignmentsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Gives Moxy the single presenter field of AlignmentsFragment, tagged "presenter" with no type tag.
 */
class `AlignmentsFragment$$PresentersBinder` : moxy.PresenterBinder<AlignmentsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AlignmentsFragment>> {
        val presenterFields = ArrayList<PresenterField<in AlignmentsFragment>>(1)
        presenterFields.add(PresenterBinder("presenter", null, AlignmentsPresenter::class.java))
        return presenterFields
    }

    inner class PresenterBinder(
        tag: String, typeTag: String?, presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<Any>(tag, typeTag, presenterClass) {
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target as AlignmentsFragment).presenter = presenter as AlignmentsPresenter
        }

        // Reads presenterProvider, which onAttach has injected by the time Moxy asks.
        override fun providePresenter(delegated: Any): MvpPresenter<*> =
            (delegated as AlignmentsFragment).presenterProvider.get()
    }
}
