package com.quarorio.cards.core

import routing.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.ClientInfoFragment

class ClientInfoScreenFromSchema(val clientId: String, val screenNavigate: String, val schemaId: String) : Screen {
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    /**
     * ClientInfoFragment is built directly and the factory is ignored. Unlike the root variant,
     * this also passes schemaId. screenKey comes from ScreenKeys.keyOf on this instance.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = ClientInfoFragment()

        val bundle = Bundle()
        bundle.putString("clientId", clientId)
        bundle.putString("screenNavigate", screenNavigate)
        bundle.putString("schemaId", schemaId)

        fragment.arguments = bundle

        return fragment
    }

}
