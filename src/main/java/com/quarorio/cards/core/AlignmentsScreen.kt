/*
 * Describes a Cicerone screen that opens AlignmentsFragment for one deck, carrying the deck id and
 * the screenNavigate string to it as fragment arguments.
 */
package com.quarorio.cards.core

import routing.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.AlignmentsFragment

class AlignmentsScreen(val deckId: Int, val screenNavigate: String) : Screen {
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    /**
     * The navigator calls this; it builds a fresh fragment each time and ignores the given
     * factory.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = AlignmentsFragment()

        val bundle = Bundle()
        bundle.putInt("deckId", deckId)
        bundle.putString("screenNavigate", screenNavigate)

        fragment.arguments = bundle

        return fragment
    }

}
