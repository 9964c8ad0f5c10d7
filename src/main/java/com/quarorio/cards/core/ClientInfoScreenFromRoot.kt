/*
 * Describes a Cicerone screen that opens ClientInfoFragment for one client id and passes the
 * caller's screenNavigate string with it in the arguments bundle; unlike the schema variant, it
 * sends no schemaId.
 */
package com.quarorio.cards.core

import routing.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.ClientInfoFragment

class ClientInfoScreenFromRoot(val clientId: String, val screenNavigate: String) : Screen {
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    /**
     * The factory is ignored and the fragment is built directly.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = ClientInfoFragment()

        val bundle = Bundle()
        bundle.putString("clientId", clientId)
        bundle.putString("screenNavigate", screenNavigate)

        fragment.arguments = bundle

        return fragment
    }

}
