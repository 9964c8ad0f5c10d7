/*
 * Connects the fragment's fortunePresenter field to Moxy. The binder lists one presenter field.
 * That field's binder builds the presenter from the fragment's injected presenterProvider and
 * writes it back into fortunePresenter.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.FortunePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FortuneFragment$$PresentersBinder` :
    PresenterBinder<FortuneFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FortuneFragment>> {
        val allFields =
            ArrayList<PresenterField<in FortuneFragment>>(1)
        allFields.add(
            FortunePresenterBinder(
                "fortunePresenter", null,
                FortunePresenter::class.java
            )
        )
        return allFields
    }

    inner class FortunePresenterBinder(
        name: String?,
        tag: String?,
        presenterClass: Class<out MvpPresenter<*>>?
    ) : PresenterField<FortuneFragment>(
        name, tag, presenterClass
    ) {
        override fun bind(target: FortuneFragment, presenter: MvpPresenter<*>) {
            target.fortunePresenter = presenter as FortunePresenter
        }

        /**
         * Reads presenterProvider, so the injection in onAttach must already have run.
         */
        override fun providePresenter(delegateProvider: FortuneFragment): MvpPresenter<*> {
            return delegateProvider.presenterProvider.get() as FortunePresenter
        }
    }

}
