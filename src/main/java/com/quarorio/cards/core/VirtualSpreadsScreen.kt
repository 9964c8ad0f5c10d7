/*
 * Describes a parameterless Cicerone destination that builds a new VirtualSpreadsFragment each
 * time, always with the same fixed arguments.
 */
package com.quarorio.cards.core

import utils.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.VirtualSpreadsFragment

class VirtualSpreadsScreen : Screen{
    override fun createFragment(factory: FragmentFactory): Fragment {
        return VirtualSpreadsFragment().apply {
            arguments = Bundle().apply {
                // Every instance passes "VirtualSpreads" as the navigation target and deck id 1;
                // nothing from callers changes them.
                putString("screenNavigate", "VirtualSpreads")
                putInt("deckId", 1)

            }
        }
    }

    fun key(): String {
        return ScreenKeys.key(this)
    }
}
