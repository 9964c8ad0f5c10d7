/*
 * Tells Moxy how to create and assign LoadingFragment's single presenter. getPresenterFields
 * returns one descriptor for the property "loadingPresenter". Its providePresenter builds the
 * instance from the fragment's injected provider, and its bind stores the instance in that
 * property.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.LoadingPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy looks this binder up by its class name.
class `LoadingFragment$$PresentersBinder` : PresenterBinder<LoadingFragment>() {
    inner class LoadingPresenterBinder(name: String, tag: String?, presenterClass: Class<out MvpPresenter<*>>) :
        PresenterField<LoadingFragment>(name, tag, presenterClass) {
        override fun bind(target: LoadingFragment, presenter: MvpPresenter<*>?) {
            // A null or differently typed presenter makes this cast throw.
            target.loadingPresenter = presenter as LoadingPresenter
        }
        override fun providePresenter(target: LoadingFragment): MvpPresenter<*> {
            // This relies on presenterProvider being injected already, which the fragment does in
            // onAttach.
            return target.presenterProvider.get()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in LoadingFragment>> {
        val list = ArrayList<PresenterField<in LoadingFragment>>(1)
        list.add(
            LoadingPresenterBinder(
                "loadingPresenter",
                null,
                LoadingPresenter::class.java
            )
        )
        return list
    }
}
