/*
 * Moxy presenter binder for TestFragment. It reports one presenter field, named presenter with no
 * tag. It creates that presenter from the fragment's injected presenterProvider and assigns it
 * back to the fragment's field.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.TestPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TestFragment$$PresentersBinder` : moxy.PresenterBinder<TestFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TestFragment>> {
        val presenters = ArrayList<PresenterField<in TestFragment>>(1)
        presenters.add(PresenterBinder("presenter", null, TestPresenter::class.java))
        return presenters
    }

    inner class PresenterBinder(name: String, tag: String?, clazz: Class<out MvpPresenter<*>>) : PresenterField<TestFragment>(name, tag, clazz) {
        override fun bind(target: TestFragment, presenter: MvpPresenter<*>) {
            // The cast fails if Moxy passes in any presenter other than a TestPresenter.
            target.presenter = presenter as TestPresenter
        }

        override fun providePresenter(target: TestFragment): MvpPresenter<*> {
            return target.presenterProvider.get()
        }
    }
}
