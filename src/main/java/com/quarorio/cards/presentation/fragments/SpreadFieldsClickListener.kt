/*
 * Handles taps that open a screen for creating a spread field for the fragment's current client.
 * It reads screenNavigate, clientId and schemaId from the fragment at the moment of the tap, so
 * they must be set before the user taps. Every value of type takes the same path. When
 * screenNavigate or clientId is null, or screenNavigate is neither "Schema" nor "SpreadField", the
 * tap does nothing. The screen is opened through the ServiceHolder that App's lazyModules payload
 * is cast to.
 */
package com.quarorio.cards.presentation.fragments

import android.view.View

import app.device.ServiceHolder

import com.quarorio.cards.core.App
import com.quarorio.cards.core.CreateSpreadFieldScreen
import com.quarorio.cards.core.CreateSpreadFieldScreenWithSchemaId

class SpreadFieldsClickListener(val fragment: SpreadFieldsFragment, val type: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                with(fragment) {
                    // The fields are read on each tap rather than captured when the listener is
                    // built, so a later change to the fragment takes effect on the next click.
                    if(screenNavigate != null && clientId != null) {
                        when(screenNavigate) {
                            "Schema" -> {
                                // "Schema" needs a schemaId as well; without one this tap is
                                // ignored rather than opening a screen that has no schema.
                                if (schemaId != null) {
                                    // The cast throws ClassCastException when the payload is not a
                                    // ServiceHolder.
                                    val host = App.getInstance().lazyModules.payload as ServiceHolder
                                    host.showScreen(CreateSpreadFieldScreenWithSchemaId(screenNavigate!!,clientId!!,schemaId!!))
                                }
                            }
                            "SpreadField" -> {
                                val host = App.getInstance().lazyModules.payload as ServiceHolder
                                host.showScreen(CreateSpreadFieldScreen(screenNavigate!!,clientId!!))
                            }
                        }
                    }
                }
            }
            else -> {
                with(fragment) {
                    if(screenNavigate != null && clientId != null) {
                        when(screenNavigate) {
                            "Schema" -> {
                                if (schemaId != null) {
                                    val host = App.getInstance().lazyModules.payload as ServiceHolder
                                    host.showScreen(CreateSpreadFieldScreenWithSchemaId(screenNavigate!!,clientId!!,schemaId!!))
                                }
                            }
                            "SpreadField" -> {
                                val host = App.getInstance().lazyModules.payload as ServiceHolder
                                host.showScreen(CreateSpreadFieldScreen(screenNavigate!!,clientId!!))
                            }
                        }
                    }
                }
            }
        }
    }
}
