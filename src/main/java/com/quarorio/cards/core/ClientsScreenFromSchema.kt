/*
 * Describes a Cicerone screen that opens ClientsFragment with a screenNavigate string and a schema
 * id in its arguments bundle; the schema id is what sets it apart from the root variant.
 */
package com.quarorio.cards.core

import routing.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.ClientsFragment

class ClientsScreenFromSchema(val screenNavigate: String, val schemaId: String) : Screen {
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    /**
     * The factory is ignored on every call.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = ClientsFragment()

        val bundle = Bundle()
        bundle.putString("screenNavigate", screenNavigate)
        bundle.putString("schemaId", schemaId)

        fragment.arguments = bundle

        return fragment
    }

}
