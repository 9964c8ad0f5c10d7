/*
 * Tells Moxy which presenter field ParentCardsFragment has and how to fill it. getPresenterFields
 * lists the single field named "presenter" with no explicit tag. providePresenter builds the
 * presenter from the fragment's Dagger provider when Moxy has none stored, and bind writes the
 * instance Moxy holds into that field.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.ParentCardsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/*
 * Связывает презентер с фрагментом и создаёт его через провайдер
 * */
class `ParentCardsFragment$$PresentersBinder`: moxy.PresenterBinder<ParentCardsFragment>() {

    public override fun getPresenterFields(): MutableList<PresenterField<in ParentCardsFragment>> {
        val presenterFields = ArrayList<PresenterField<in ParentCardsFragment>>(1);
        presenterFields.add(PresenterBinder("presenter", null, ParentCardsPresenter::class.java));

        return presenterFields;
    }

    inner class PresenterBinder(
        name: String,
        tag: String?,
        presenterClass: Class<out MvpPresenter<in ParentCardsFragment>>
    ) : PresenterField<ParentCardsFragment>(name, tag, presenterClass)  {
        public override fun bind(target: ParentCardsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ParentCardsPresenter
        }

        public override fun providePresenter(delegateTarget: ParentCardsFragment): MvpPresenter<*> {
            // presenterProvider is typed to ParentCardsPresenter, which is why the cast in bind
            // holds. It must already be injected, and onAttach does that before Moxy calls here.
            return delegateTarget.presenterProvider.get();
        }
    }
}
