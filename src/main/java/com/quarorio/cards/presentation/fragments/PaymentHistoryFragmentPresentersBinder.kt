/*
 * Tells Moxy which presenter field PaymentHistoryFragment has and how to fill it.
 * getPresenterFields lists the single field named "presenter" with no explicit tag.
 * providePresenter builds the presenter from the fragment's injected Dagger provider when Moxy has
 * none stored, and bind writes the instance Moxy holds into that field.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.PaymentHistoryPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/*
 * Связывает презентер с фрагментом и создаёт его через провайдер
 * */
class `PaymentHistoryFragment$$PresentersBinder`: moxy.PresenterBinder<PaymentHistoryFragment>() {

    public override fun getPresenterFields(): MutableList<PresenterField<in PaymentHistoryFragment>> {
        val presenterFields = ArrayList<PresenterField<in PaymentHistoryFragment>>(1);
        presenterFields.add(PresenterBinder("presenter", null, PaymentHistoryPresenter::class.java));

        return presenterFields;
    }

    inner class PresenterBinder(
        name: String,
        tag: String?,
        presenterClass: Class<out MvpPresenter<in PaymentHistoryFragment>>
    ) : PresenterField<PaymentHistoryFragment>(name, tag, presenterClass)  {
        public override fun bind(target: PaymentHistoryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PaymentHistoryPresenter
        }

        public override fun providePresenter(delegateTarget: PaymentHistoryFragment): MvpPresenter<*> {
            // presenterProvider is typed to PaymentHistoryPresenter, so the cast in bind holds. It
            // must already be injected, which onAttach does before Moxy calls here.
            return delegateTarget.presenterProvider.get();
        }
    }
}
