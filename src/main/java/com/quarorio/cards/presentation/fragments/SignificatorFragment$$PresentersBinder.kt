/*
 * Tells Moxy how to create and attach the SignificatorFragment presenter through a single field
 * tagged "presenter" with no type tag. providePresenter pulls a new SignificatorPresenter from the
 * fragment's presenterProvider, which is set by injection in onAttach. bind then writes the result
 * into the fragment's presenter property.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.SignificatorPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SignificatorFragment$$PresentersBinder` : moxy.PresenterBinder<SignificatorFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SignificatorFragment>> {
        val presenterFields = ArrayList<PresenterField<in SignificatorFragment>>(1)
        presenterFields.add(
            PresenterBinder(
                "presenter",
                null,
                SignificatorPresenter::class.java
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
            (target as SignificatorFragment).presenter = presenter as SignificatorPresenter
        }

        override fun providePresenter(delegated: Any): MvpPresenter<*> {
            // Throws ClassCastException if the provider yields any other type.
            return (delegated as SignificatorFragment).presenterProvider.get() as SignificatorPresenter
        }
    }
}
