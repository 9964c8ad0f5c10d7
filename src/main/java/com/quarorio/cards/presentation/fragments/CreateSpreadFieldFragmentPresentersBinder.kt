/*
 * Moxy binder for CreateSpreadFieldFragment that declares one presenter field. It creates the
 * presenter through the fragment's injected provider and writes it back into
 * createSpreadFieldPresenter.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.CreateSpreadFieldPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CreateSpreadFieldFragment$$PresentersBinder` :
	moxy.PresenterBinder<CreateSpreadFieldFragment>() {
	override fun getPresenterFields(): List<PresenterField<in CreateSpreadFieldFragment>> {
		return java.util.ArrayList<PresenterField<in CreateSpreadFieldFragment>>(1).apply {
			// The tag matches the fragment's field name, and the null tag key means no key is set
			// for this presenter.
			add(CreateSpreadFieldPresenterBinder(
				"createSpreadFieldPresenter",
				null,
				CreateSpreadFieldPresenter::class.java
			))
		}
	}

	inner class CreateSpreadFieldPresenterBinder(
		tag: String,
		tagKey: String?,
		presenterClass: Class<out MvpPresenter<*>>
	) :
		PresenterField<CreateSpreadFieldFragment>(tag, tagKey, presenterClass) {
		override fun bind(target: CreateSpreadFieldFragment, presenter: MvpPresenter<*>) {
			// The cast always holds, because providePresenter returns the provider's
			// CreateSpreadFieldPresenter.
			target.createSpreadFieldPresenter =
				presenter as CreateSpreadFieldPresenter
		}

		override fun providePresenter(delegateTarget: CreateSpreadFieldFragment): MvpPresenter<*> {
			// Depends on the injection in CreateSpreadFieldFragment.onAttach having run.
			return delegateTarget.presenterProvider.get()
		}
	}
}
