/*
 * Tells Moxy how to fill SavedSpreadFragment.savedSpreadPresenter under the tag
 * "savedSpreadPresenter". providePresenter takes a new presenter from the fragment's injected
 * presenterProvider, and bind writes whichever presenter Moxy supplies into the field. The target
 * is typed non-null here, so neither method asserts it. SavedSpreadFragment injects the provider
 * in onAttach, before Moxy asks.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.SavedSpreadPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SavedSpreadFragment$$PresentersBinder` : PresenterBinder<SavedSpreadFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SavedSpreadFragment>> {
        val presenters = ArrayList<PresenterField<in SavedSpreadFragment>>(1)
        presenters.add(
            SavedSpreadPresenterBinder(
                "savedSpreadPresenter",
                null,
                SavedSpreadPresenter::class.java
            )
        )
        return presenters
    }

    inner class SavedSpreadPresenterBinder(
        tag: String?,
        presenterTag: String?,
        presenterClass: Class<out MvpPresenter<*>>?
    ) : PresenterField<SavedSpreadFragment>(tag, presenterTag, presenterClass) {
        override fun bind(target: SavedSpreadFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is handed over for
            // this field.
            target.savedSpreadPresenter = presenter as SavedSpreadPresenter
        }

        override fun providePresenter(target: SavedSpreadFragment): MvpPresenter<*> {
            return target.presenterProvider.get() as SavedSpreadPresenter
        }
    }
}
