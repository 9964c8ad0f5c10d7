/*
 * Tells Moxy how to fill the presenter field of LessonFragment. getPresenterFields returns one
 * entry, named "presenter". That entry's providePresenter obtains the instance from the fragment's
 * injected provider, and its bind casts the instance and assigns it to the field.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.LessonPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LessonFragment$$PresentersBinder` :
    moxy.PresenterBinder<LessonFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LessonFragment>> {
        val presenters: MutableList<PresenterField<in LessonFragment>> =
            ArrayList<PresenterField<in LessonFragment>>(1)
        presenters.add(
            PresenterBinder(
                "presenter", null,
                LessonPresenter::class.java
            )
        )
        return presenters
    }

    inner class PresenterBinder(
        fieldName: String, tag: String?,
        presenterClass: Class<out MvpPresenter<*>>,
    ) : PresenterField<LessonFragment>(fieldName, tag, presenterClass) {
        override fun bind(target: LessonFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the presenter passed in is not a LessonPresenter.
            target.presenter = presenter as LessonPresenter
        }

        override fun providePresenter(delegated: LessonFragment): MvpPresenter<*> {
            // This depends on onAttach having injected presenterProvider; before that, the
            // lateinit read throws.
            return delegated.presenterProvider.get()
        }
    }
}
