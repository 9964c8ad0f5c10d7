/*
 * Describes a Cicerone destination that, each time the router asks for it, builds a fresh
 * SchemaFragment and passes the schema id, deck id, layout resource name and navigation target in
 * its argument Bundle.
 */
package com.quarorio.cards.core

import utils.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.SchemaFragment

class SchemaScreen(
    private val schemaId: String,
    private val deckId: Int,
    val layoutNameResource: String,
    val screenNavigate: String,
) : Screen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = SchemaFragment().apply {
            val args = Bundle().apply {
                putString("schema_id", this@SchemaScreen.schemaId)
                putInt("deck_id", this@SchemaScreen.deckId)
                putString("layoutNameResource", this@SchemaScreen.layoutNameResource)
                // Unqualified screenNavigate resolves against the Bundle and then the fragment
                // before this screen, so a fragment member with that name would be written
                // instead.
                putString("screenNavigate", screenNavigate)
            }
            arguments = args
        }
        return fragment
    }

    fun key(): String {
        return ScreenKeys.key(this)
    }
}
