/*
 * Tells Moxy how to create and assign the single presenter of SchemaFragment: the field named
 * schemaPresenter, with no tag, of type SchemaPresenter.
 */
package com.quarorio.cards.presentation.fragments

import com.quarorio.cards.presentation.presenters.SchemaPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SchemaFragment$$PresentersBinder` : PresenterBinder<SchemaFragment>() {
  override fun getPresenterFields(): List<PresenterField<in SchemaFragment>> {
    val presenterBinders = ArrayList<PresenterField<in SchemaFragment>>(1)

    presenterBinders.add(
      SchemaPresenterBinder("schemaPresenter", /* tag = */ null, /* presenterType = */
          SchemaPresenter::class.java)
    )

    return presenterBinders
  }

  inner class SchemaPresenterBinder(
    name: String,
    tag: String?,
    presenterType: Class<out MvpPresenter<*>>
  ) : PresenterField<SchemaFragment>(name, tag, presenterType) {
    override fun bind(target: SchemaFragment, presenter: MvpPresenter<*>) {
      target.schemaPresenter = presenter as SchemaPresenter
    }

    /**
     * The instance comes from the fragment's injected provider, so injection in onAttach must have
     * finished before Moxy calls this.
     */
    override fun providePresenter(delegated: SchemaFragment): MvpPresenter<*> {
      return delegated.presenterProvider.get()
    }
  }
}
