/*
 * Opens RootFragment with an empty argument bundle, so its arguments are non-null but contain no
 * keys.
 */
package com.quarorio.cards.core

import com.github.terrakok.cicerone.androidx.FragmentScreen as b
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.RootFragment

class RootScreen() : b {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return RootFragment().apply {
            arguments = Bundle()
        }
    }
}
