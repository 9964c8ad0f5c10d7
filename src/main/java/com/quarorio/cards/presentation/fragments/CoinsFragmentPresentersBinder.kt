/*
 * Moxy binder for CoinsFragment that declares one presenter field tagged "presenter" with no tag
 * key. When Moxy needs the presenter it calls providePresenter, which uses the fragment's injected
 * provider, then bind stores the result back into the fragment's presenter field.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.CoinsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CoinsFragment$$PresentersBinder` : moxy.PresenterBinder<CoinsFragment>() {


	inner class PresenterBinder(
		tag: String,
		tagKey: String?,
		presenterClass: Class<out MvpPresenter<*>>
	) :
		PresenterField<CoinsFragment>(tag, tagKey, presenterClass) {

		override fun bind(target: CoinsFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as CoinsPresenter
		}

		override fun providePresenter(delegateTarget: CoinsFragment): MvpPresenter<*> {
			// Needs the injection done in CoinsFragment.onAttach, or the lateinit provider access
			// throws.
			return delegateTarget.presenterProvider.get()
		}
	}

	override fun getPresenterFields(): MutableList<PresenterField<in CoinsFragment>> {
		return ArrayList<PresenterField<in CoinsFragment>>(1).apply {
			add(PresenterBinder("presenter", null, CoinsPresenter::class.java))
		}
	}
}
