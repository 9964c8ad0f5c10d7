/*
 * Binds CardsPresenter into CardsFragment for Moxy. It declares a single presenter field tagged
 * "cardsPresenter", creates the presenter from the fragment's injected provider, and writes the
 * instance back into the fragment's cardsPresenter.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.CardsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CardsFragment$$PresentersBinder`: PresenterBinder<CardsFragment>() {

    inner class CardsPresenterBinder(tag: String, delegateTag: String?, presenterClass: Class<out MvpPresenter<in CardsFragment>>) :
        PresenterField<CardsFragment>(tag, delegateTag, presenterClass) {

        override fun bind(target: CardsFragment, presenter: MvpPresenter<*>) {
            target.cardsPresenter = presenter as CardsPresenter
        }

        /**
         * The parameter here is the fragment itself. Its presenterProvider must already be
         * injected, which onAttach does, when Moxy calls this.
         */
        override fun providePresenter(delegateTag: CardsFragment): MvpPresenter<*> {
            return delegateTag.presenterProvider.get() as CardsPresenter
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CardsFragment>> {
        val list = ArrayList<PresenterField<in CardsFragment>>(1)

        // creating a field for binding CardsPresenter to CardsFragment
        // set a tag, delegate tag and class
        list.add(CardsPresenterBinder("cardsPresenter", null, CardsPresenter::class.java))

        return list
    }
}
