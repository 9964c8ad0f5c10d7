/*
 * Opens PhysicalSpreadFragment with screenNavigate stored as null, so the key exists in the bundle
 * but names no origin.
 */
package com.quarorio.cards.core

import com.github.terrakok.cicerone.androidx.FragmentScreen as b
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.PhysicalSpreadFragment

class PhysicalSpreadScreen() : b {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PhysicalSpreadFragment().apply {
            arguments = Bundle().apply {
                putString("screenNavigate", null)
            }
        }
    }
}
