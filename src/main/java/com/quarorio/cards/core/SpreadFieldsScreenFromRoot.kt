/*
 * Builds the same SpreadFieldsFragment as SpreadFieldsScreen but passes only the navigation target
 * and client id, so no "schemaId" entry exists in the argument Bundle; a fresh fragment is created
 * on each createFragment call.
 */
package com.quarorio.cards.core

import utils.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.SpreadFieldsFragment

class SpreadFieldsScreenFromRoot(
    private val screenNavigate: String,
    private val clientId: String,
) : Screen {

    /**
     * The factory argument is unused; the fragment is constructed directly.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = SpreadFieldsFragment().apply {
            val args = Bundle().apply {
                putString("screenNavigate", this@SpreadFieldsScreenFromRoot.screenNavigate)
                putString("clientId", this@SpreadFieldsScreenFromRoot.clientId)
            }
            arguments = args
        }
        return fragment
    }

    fun key(): String {
        return ScreenKeys.key(this)
    }
}
