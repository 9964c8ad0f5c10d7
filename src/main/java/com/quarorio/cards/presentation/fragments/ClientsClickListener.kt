/*
 * Forwards a click to the held ClientsFragment's presenter, asking it to create a client info
 * entity. The fragment's screenNavigate and schemaId are read at click time, not at construction.
 * "Schema" calls the schema variant with schemaId. "Root" or any other non-null value calls the
 * root variant with that value. Both index branches run the same logic.
 */
package com.quarorio.cards.presentation.fragments

import android.view.View

class ClientsClickListener(
    val fragment: ClientsFragment,
    val index: Int
):View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0-> {
                with(fragment){
                    // A null screenNavigate makes the click do nothing.
                    if (screenNavigate != null) {
                        if (screenNavigate == "Root") {
                            clientsPresenter.createClientInfoEntityFromRoot(screenNavigate!!)
                        } else if (screenNavigate == "Schema") {
                            // With screenNavigate set to "Schema" but no schemaId, the click is
                            // ignored rather than falling back to the root variant.
                            if (schemaId != null) {
                                clientsPresenter.createClientInfoEntityFromSchema(screenNavigate!!, schemaId!!)
                            }
                        } else {
                            // Any screen name other than "Root" or "Schema", for example
                            // "Clients", is passed unchanged to the root variant.
                            clientsPresenter.createClientInfoEntityFromRoot(screenNavigate!!)
                        }
                    }
                        return
                }
            }
            else->{
                with(fragment){
                    if (screenNavigate != null) {
                        if (screenNavigate == "Root") {
                            clientsPresenter.createClientInfoEntityFromRoot(screenNavigate!!)
                        } else if (screenNavigate == "Schema") {
                            if (schemaId != null) {
                                clientsPresenter.createClientInfoEntityFromSchema(screenNavigate!!, schemaId!!)
                            }
                        } else {
                            clientsPresenter.createClientInfoEntityFromRoot(screenNavigate!!)
                        }
                    }
                        return
                }
            }
        }


    }
}
