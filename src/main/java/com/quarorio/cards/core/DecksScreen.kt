/*
 * Describes a navigation destination for DecksFragment that leaves construction to its newInstance
 * method and passes the fixed string "LayOutSpread" on every call.
 */
package com.quarorio.cards.core

import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.DecksFragment

class DecksScreen() : Screen {
    override fun createFragment(factory: FragmentFactory): Fragment =
        DecksFragment.newInstance("LayOutSpread")
}
