/*
 * Moxy presenter binder for TestWrapperFragment, built the same way as the TestFragment one. It
 * declares a single field named presenter without a tag. Its presenter comes from the fragment's
 * presenterProvider, and bind assigns it to that field.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.TestWrapperPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TestWrapperFragment$$PresentersBinder` : moxy.PresenterBinder<TestWrapperFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TestWrapperFragment>> {
        val presenters = ArrayList<PresenterField<in TestWrapperFragment>>(1)
        presenters.add(PresenterBinder("presenter", null, TestWrapperPresenter::class.java))
        return presenters
    }

    inner class PresenterBinder(name: String, tag: String?, clazz: Class<out MvpPresenter<*>>) : PresenterField<TestWrapperFragment>(name, tag, clazz) {
        override fun bind(target: TestWrapperFragment, presenter: MvpPresenter<*>) {
            // The cast requires the presenter Moxy passes in to be a TestWrapperPresenter.
            target.presenter = presenter as TestWrapperPresenter
        }

        override fun providePresenter(target: TestWrapperFragment): MvpPresenter<*> {
            return target.presenterProvider.get()
        }
    }
}
