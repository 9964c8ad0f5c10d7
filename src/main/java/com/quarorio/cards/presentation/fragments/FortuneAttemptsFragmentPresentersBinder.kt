/*
 * Tells the MVP library which field of FortuneAttemptsFragment holds its presenter and how to
 * create it: a single entry named "presenter" with no tag, whose new presenter comes from the
 * fragment's injected Provider and is written back into the field by bind.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.FortuneAttemptsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FortuneAttemptsFragment$$PresentersBinder` : moxy.PresenterBinder<FortuneAttemptsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FortuneAttemptsFragment>> {
        val result = ArrayList<PresenterField<in FortuneAttemptsFragment>>(
            1
        )
        result += PresenterBinder(
            "presenter",
            null,
            FortuneAttemptsPresenter::class.java
        )
        return result
    }

    inner class PresenterBinder(
        name: String,
        tag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<FortuneAttemptsFragment>(name, tag, presenterClass) {

        override fun bind(target: FortuneAttemptsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as FortuneAttemptsPresenter
        }

        override fun providePresenter(target: FortuneAttemptsFragment): MvpPresenter<*> {
            // Each call takes a presenter from the Provider, so presenterProvider must already be
            // injected.
            return target.presenterProvider.get() as FortuneAttemptsPresenter
        }
    }
}
