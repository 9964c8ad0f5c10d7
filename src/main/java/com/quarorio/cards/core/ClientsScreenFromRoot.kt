package com.quarorio.cards.core

import routing.ScreenKeys
import navigation.Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.ClientsFragment

class ClientsScreenFromRoot(val screenNavigate: String) : Screen {
    override val routeName: String
        get() = ScreenKeys.keyOf(this)

    /**
     * The factory is unused. Only screenNavigate is passed, so schemaId is absent from the
     * arguments, unlike in ClientsScreenFromSchema.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = ClientsFragment()

        val bundle = Bundle()
        bundle.putString("screenNavigate", screenNavigate)

        fragment.arguments = bundle

        return fragment
    }

}
