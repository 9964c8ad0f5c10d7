/*
 * Moxy presenter binder for AiFragment. It declares the single presenter field, tagged
 * "presenter", takes a new AiPresenter from the fragment's injected presenterProvider when Moxy
 * asks for one, and writes the bound instance into AiFragment.presenter. presenterProvider must
 * therefore be injected before Moxy requests the presenter.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.AiPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AiFragment$$PresentersBinder` : moxy.PresenterBinder<AiFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AiFragment>> {
        val result = ArrayList<PresenterField<in AiFragment>>(1)
        result.add(PresenterBinder("presenter", null, AiPresenter::class.java))
        return result
    }

    inner class PresenterBinder : PresenterField<AiFragment> {

        constructor(tag: String, tagSuffix: String?, info: Class<out MvpPresenter<*>>) : super(tag, tagSuffix, info)

        override fun bind(target: AiFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AiPresenter
        }

        override fun providePresenter(target: AiFragment): MvpPresenter<*> {
            return target.presenterProvider.get()
        }
    }

}
