/*
 * Describes a navigation destination with no parameters that creates a new LoadingFragment on each
 * call.
 */
package com.quarorio.cards.core

import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.LoadingFragment

class LoadingScreen() : Screen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = LoadingFragment()
        // Reading the fragment's arguments right after creation gives an empty Bundle, not null.
        fragment.arguments = Bundle()
        return fragment
    }
}
