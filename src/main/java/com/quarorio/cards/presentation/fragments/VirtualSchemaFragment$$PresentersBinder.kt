package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.VirtualSchemaPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Gives Moxy the single presenter field of VirtualSchemaFragment, tagged "virtualSchemaPresenter" with no type tag.
 */
class `VirtualSchemaFragment$$PresentersBinder` : moxy.PresenterBinder<VirtualSchemaFragment>() {
    override fun getPresenterFields(): List<PresenterField<in VirtualSchemaFragment>> {
        val presenterFields = ArrayList<PresenterField<in VirtualSchemaFragment>>(1)
        presenterFields.add(PresenterBinder("virtualSchemaPresenter", null, VirtualSchemaPresenter::class.java))
        return presenterFields
    }

    inner class PresenterBinder(
        tag: String, typeTag: String?, presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<Any>(tag, typeTag, presenterClass) {
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target as VirtualSchemaFragment).virtualSchemaPresenter = presenter as VirtualSchemaPresenter
        }

        // providePresenter reads presenterProvider, which onAttach has injected by the time Moxy
        // asks.
        override fun providePresenter(delegated: Any): MvpPresenter<*> =
            (delegated as VirtualSchemaFragment).providePresenter()
    }
}
