/*
 * Describes a Cicerone screen that opens CreateSpreadFieldFragment with three string arguments:
 * the screenNavigate value, a client id and a spread id. screenKey comes from ScreenKeys.keyOf on
 * the instance.
 */
package com.quarorio.cards.core

import routing.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.CreateSpreadFieldFragment

class CreateSpreadFieldRenameScreen(val screenNavigate: String,
                                    val clientId: String,
                                    val spreadId: String) : Screen {
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    /**
     * Each call creates a new fragment with its own bundle and does not use the factory.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = CreateSpreadFieldFragment()

        val bundle = Bundle()
        bundle.putString("screenNavigate", screenNavigate)
        bundle.putString("clientId", clientId)
        bundle.putString("spreadId", spreadId)

        fragment.arguments = bundle

        return fragment
    }

}
