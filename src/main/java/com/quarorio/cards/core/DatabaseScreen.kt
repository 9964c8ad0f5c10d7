/*
 * Describes a navigation destination for DatabaseFragment that takes no parameters, so every
 * fragment it creates gets the same arguments.
 */
package com.quarorio.cards.core

import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.DatabaseFragment

class DatabaseScreen() : Screen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = DatabaseFragment()
        val bundle = Bundle()
        // deckId is the constant 1 on every call and is stored as an Int.
        bundle.putInt("deckId", 1)
        fragment.arguments = bundle
        return fragment
    }
}
