/*
 * Describes a Cicerone destination that builds a new SpreadFieldsFragment on every createFragment
 * call, storing the navigation target, client id and schema id in its argument Bundle; the
 * screen's private fields are read only there.
 */
package com.quarorio.cards.core

import utils.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.SpreadFieldsFragment

class SpreadFieldsScreen(
    private val screenNavigate: String,
    private val clientId: String,
    private val schemaId: String,
) : Screen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = SpreadFieldsFragment().apply {
            val args = Bundle().apply {
                // Qualified with this@SpreadFieldsScreen so the values come from the screen, not
                // from a same-named member of the Bundle or fragment receivers.
                putString("screenNavigate", this@SpreadFieldsScreen.screenNavigate)
                putString("clientId", this@SpreadFieldsScreen.clientId)
                putString("schemaId", this@SpreadFieldsScreen.schemaId)
            }
            arguments = args
        }
        return fragment
    }

    fun key(): String {
        return ScreenKeys.key(this)
    }
}
