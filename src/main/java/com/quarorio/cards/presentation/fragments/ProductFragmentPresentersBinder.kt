/*
 * Tells Moxy which presenter field ProductFragment has and how to fill it. getPresenterFields
 * lists the single field named "presenter" with no explicit tag. providePresenter builds the
 * presenter from the fragment's injected Dagger provider when Moxy has none stored, and bind
 * writes the instance Moxy holds into that field.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.ProductPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/*
 * Связывает презентер с фрагментом и создаёт его через провайдер
 * */
class `ProductFragment$$PresentersBinder`: moxy.PresenterBinder<ProductFragment>() {

    public override fun getPresenterFields(): MutableList<PresenterField<in ProductFragment>> {
        val presenterFields = ArrayList<PresenterField<in ProductFragment>>(1);
        presenterFields.add(PresenterBinder("presenter", null, ProductPresenter::class.java));

        return presenterFields;
    }

    inner class PresenterBinder(
        name: String,
        tag: String?,
        presenterClass: Class<out MvpPresenter<in ProductFragment>>
    ) : PresenterField<ProductFragment>(name, tag, presenterClass)  {
        public override fun bind(target: ProductFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProductPresenter
        }

        public override fun providePresenter(delegateTarget: ProductFragment): MvpPresenter<*> {
            // presenterProvider is typed to ProductPresenter, so the cast in bind holds. It must
            // already be injected, which onAttach does before Moxy calls here.
            return delegateTarget.presenterProvider.get();
        }
    }
}
