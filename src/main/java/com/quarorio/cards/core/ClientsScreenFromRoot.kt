/*
 * Describes a Cicerone screen that opens ClientsFragment with only the caller's screenNavigate
 * string as its argument and no schemaId.
 */
package com.quarorio.cards.core

import routing.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.ClientsFragment

class ClientsScreenFromRoot(val screenNavigate: String) : Screen {
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    /**
     * Each call returns a new fragment; the given factory is not used.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = ClientsFragment()

        val bundle = Bundle()
        bundle.putString("screenNavigate", screenNavigate)

        fragment.arguments = bundle

        return fragment
    }

}
