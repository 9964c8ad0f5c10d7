/*
 * Tells the Moxy delegate which presenter field SpreadFieldsFragment holds and how to fill it.
 * getPresenterFields returns one PresenterField, for the field "spreadFieldsPresenter" with no
 * tag. Its providePresenter builds a new instance from the fragment's injected presenterProvider,
 * and its bind stores the presenter back into that field. The fragment must therefore be injected
 * before a presenter is requested.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.SpreadFieldsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SpreadFieldsFragment$$PresentersBinder`: PresenterBinder<SpreadFieldsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SpreadFieldsFragment>> {
        val list = ArrayList<PresenterField<in SpreadFieldsFragment>>(1)
        list.add(
                SpreadFieldsPresenterBinder("spreadFieldsPresenter", null,SpreadFieldsPresenter::class.java)
        )
        return list
    }
    inner class SpreadFieldsPresenterBinder(name: String, tag: String?, type: Class<out MvpPresenter<*>>): PresenterField<Any>(name, tag, type) {
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target //Cast
                    as SpreadFieldsFragment
                    )
                    .spreadFieldsPresenter = presenter as SpreadFieldsPresenter
        }

        override fun providePresenter(delegateProvider: Any): MvpPresenter<*> {
            return (delegateProvider //Cast
                    as SpreadFieldsFragment
                    )
                    .presenterProvider.get()
        }
    }
}
