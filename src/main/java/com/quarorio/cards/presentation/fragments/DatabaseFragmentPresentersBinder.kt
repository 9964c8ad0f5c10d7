/*
 * Moxy binder for DatabaseFragment that declares a single presenter field tagged "presenter". It
 * builds the presenter with the fragment's injected provider and assigns it back to the fragment.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.DatabasePresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DatabaseFragment$$PresentersBinder` : moxy.PresenterBinder<DatabaseFragment>() {

	inner class PresenterBinder(
		tag: String,
		tagKey: String?,
		presenterClass: Class<out MvpPresenter<*>>
	) :
		PresenterField<DatabaseFragment>(tag, tagKey, presenterClass) {

		override fun bind(target: DatabaseFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as DatabasePresenter
		}

		override fun providePresenter(delegateTarget: DatabaseFragment): MvpPresenter<*> {
			// Works only after DatabaseFragment.onAttach has injected presenterProvider.
			return delegateTarget.presenterProvider.get()
		}
	}

	override fun getPresenterFields(): MutableList<PresenterField<in DatabaseFragment>> {
		return ArrayList<PresenterField<in DatabaseFragment>>(1).apply {
			add(PresenterBinder("presenter", null, DatabasePresenter::class.java))
		}
	}
}
