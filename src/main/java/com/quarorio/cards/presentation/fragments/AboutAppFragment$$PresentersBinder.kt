package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.AboutAppPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Gives Moxy the single presenter field of AboutAppFragment, tagged "presenter" with no type tag.
 * The presenter takes no dependencies, so it is built here.
 */
class `AboutAppFragment$$PresentersBinder` : moxy.PresenterBinder<AboutAppFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AboutAppFragment>> {
        val presenterFields = ArrayList<PresenterField<in AboutAppFragment>>(1)
        presenterFields.add(PresenterBinder("presenter", null, AboutAppPresenter::class.java))
        return presenterFields
    }

    inner class PresenterBinder(
        tag: String, typeTag: String?, presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<Any>(tag, typeTag, presenterClass) {
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target as AboutAppFragment).presenter = presenter as AboutAppPresenter
        }

        override fun providePresenter(delegated: Any): MvpPresenter<*> = AboutAppPresenter()
    }
}
