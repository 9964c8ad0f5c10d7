/*
 * Registers FortuneInfoFragment's single presenter field, "fortuneInfoPresenter" with no tag, with
 * the MVP library. providePresenter takes a new FortuneInfoPresenter from the fragment's injected
 * Provider, and bind stores the presenter it is given into that field.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.FortuneInfoPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FortuneInfoFragment$$PresentersBinder` : PresenterBinder<FortuneInfoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FortuneInfoFragment>> {
        // A capacity of 1 matches the one presenter field this fragment declares.
        val result = ArrayList<PresenterField<in FortuneInfoFragment>>(
            1
        )
        result += FortuneInfoPresenterBinder(
            "fortuneInfoPresenter",
            null,
            FortuneInfoPresenter::class.java
        )
        return result
    }

    inner class FortuneInfoPresenterBinder(
        name: String,
        tag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<FortuneInfoFragment>(name, tag, presenterClass) {


        override fun bind(target: FortuneInfoFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the library passes any other presenter type.
            target.fortuneInfoPresenter = presenter as FortuneInfoPresenter
        }

        override fun providePresenter(target: FortuneInfoFragment): MvpPresenter<*> {
            return target.presenterProvider.get() as FortuneInfoPresenter
        }

    }
}
