/*
 * Describes a Cicerone destination that builds a fresh VirtualSchemaFragment on every
 * createFragment call, passing schema id, deck id, layout resource name, navigation target and
 * virtual spread type through the argument Bundle.
 */
package com.quarorio.cards.core

import utils.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.VirtualSchemaFragment

class VirtualSchemaScreen(
    val schemaId: String,
    val deckId: Int,
    val layoutNameResource: String,
    val screenNavigate: String,
    val virtualSpreadType: String
) : Screen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = VirtualSchemaFragment().apply {
            val args = Bundle().apply {
                // Ids use snake_case keys ("schema_id", "deck_id") while VirtualSpreadEntityScreen
                // and VirtualSpreadsScreen use "deckId"; a fragment reading another spelling gets
                // no value.
                putString("schema_id", this@VirtualSchemaScreen.schemaId)
                putInt("deck_id", this@VirtualSchemaScreen.deckId)
                putString("layoutNameResource", layoutNameResource)
                putString("screenNavigate", this@VirtualSchemaScreen.screenNavigate)
                putString("virtualSpreadType", virtualSpreadType)
            }
            arguments = args
        }
        return fragment
    }

    fun key(): String {
        return ScreenKeys.key(this)
    }
}
