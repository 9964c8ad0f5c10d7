/*
 * Supplies Moxy with the one presenter slot of SettingsFragment, tagged "presenter" with no type
 * tag. Moxy calls providePresenter to get a SettingsPresenter from the fragment's injected
 * presenterProvider, then calls bind to store it in the fragment's presenter property.
 * presenterProvider must therefore already be injected when Moxy asks for the presenter.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.SettingsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SettingsFragment$$PresentersBinder` : moxy.PresenterBinder<SettingsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SettingsFragment>> {
        val presenterFields = ArrayList<PresenterField<in SettingsFragment>>(1)
        presenterFields.add(
            PresenterBinder(
                "presenter",
                null,
                SettingsPresenter::class.java
            )
        )
        return presenterFields
    }

    inner class PresenterBinder(
        tag: String, typeTag: String?, presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<Any>(
        tag, typeTag, presenterClass
    ) {
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target as SettingsFragment).presenter = presenter as SettingsPresenter
        }

        override fun providePresenter(delegated: Any): MvpPresenter<*> {
            // A provider that yields any other type fails here with a ClassCastException.
            return (delegated as SettingsFragment).presenterProvider.get() as SettingsPresenter
        }
    }
}
