/*
 * Tells Moxy which field of KarmaInfoFragment holds its presenter and how to get the presenter.
 * getPresenterFields returns a single entry, for karmaInfoPresenter. That entry's providePresenter
 * takes a new instance from the fragment's injected provider, and its bind casts the instance and
 * stores it in the field.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.KarmaInfoPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `KarmaInfoFragment$$PresentersBinder` :
    PresenterBinder<KarmaInfoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in KarmaInfoFragment>> {
        val presenters: MutableList<PresenterField<in KarmaInfoFragment>> = ArrayList(1)
        // The field name must match the lateinit property that bind writes.
        presenters.add(
            KarmaInfoPresenterBinder(
                "karmaInfoPresenter", null,
                KarmaInfoPresenter::class.java
            )
        )
        return presenters
    }

    inner class KarmaInfoPresenterBinder(
        fieldName: String, tag: String?,
        presenterClass: Class<out MvpPresenter<*>>,
    ) : PresenterField<KarmaInfoFragment>(fieldName, tag, presenterClass) {
        override fun bind(target: KarmaInfoFragment, presenter: MvpPresenter<*>) {
            // The cast throws if anything other than a KarmaInfoPresenter is passed in.
            target.karmaInfoPresenter = presenter as KarmaInfoPresenter
        }

        override fun providePresenter(delegated: KarmaInfoFragment): MvpPresenter<*> {
            // This reads a lateinit property, so calling it before onAttach has run injection
            // throws UninitializedPropertyAccessException.
            return delegated.presenterProvider.get()
        }
    }
}
