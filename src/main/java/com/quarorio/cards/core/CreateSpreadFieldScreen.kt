/*
 * Describes a navigation destination for CreateSpreadFieldFragment; each createFragment call
 * builds a new fragment holding screenNavigate and clientId in its arguments.
 */
package com.quarorio.cards.core

import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.CreateSpreadFieldFragment

class CreateSpreadFieldScreen(
    private val screenNavigate: String,
    private val clientId: String
) : Screen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = CreateSpreadFieldFragment()
        val bundle = Bundle()
        bundle.putString("screenNavigate", screenNavigate)
        // No schemaId or spreadId key is written, so getString for either key on this Bundle
        // returns null.
        bundle.putString("clientId", clientId)
        fragment.arguments = bundle
        return fragment
    }
}
