/*
 * Tells Moxy how to create and assign LessonListFragment's single presenter. getPresenterFields
 * returns one descriptor for the property "presenter". Its providePresenter builds the instance
 * from the fragment's injected provider, and its bind writes the instance into that property.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.LessonListPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy looks this binder up by its class name.
class `LessonListFragment$$PresentersBinder` : moxy.PresenterBinder<LessonListFragment>() {
    inner class PresenterBinder(name: String, tag: String?, presenterClass: Class<out MvpPresenter<*>>) :
        PresenterField<LessonListFragment>(name, tag, presenterClass) {
        override fun bind(target: LessonListFragment, presenter: MvpPresenter<*>?) {
            // A null or differently typed presenter makes this cast throw.
            target.presenter = presenter as LessonListPresenter
        }
        override fun providePresenter(target: LessonListFragment): MvpPresenter<*> {
            // This needs presenterProvider to be injected already, which the fragment does in
            // onAttach.
            return target.presenterProvider.get()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in LessonListFragment>> {
        // The capacity of 1 matches the single presenter field declared below.
        val list = ArrayList<PresenterField<in LessonListFragment>>(1)
        list.add(
            PresenterBinder(
                "presenter",
                null,
                LessonListPresenter::class.java
            )
        )
        return list
    }
}
