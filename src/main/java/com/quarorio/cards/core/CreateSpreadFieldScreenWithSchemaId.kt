/*
 * Describes a navigation destination for CreateSpreadFieldFragment that adds schemaId to the
 * screenNavigate and clientId pair; each createFragment call builds a new fragment and stores the
 * three strings in its arguments.
 */
package com.quarorio.cards.core

import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.CreateSpreadFieldFragment

class CreateSpreadFieldScreenWithSchemaId(
    private val screenNavigate: String,
    private val clientId: String,
    private val schemaId: String
) : Screen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = CreateSpreadFieldFragment()
        val bundle = Bundle()
        bundle.putString("screenNavigate", screenNavigate)
        bundle.putString("clientId", clientId)
        // The spreadId key is not written here, unlike in the rename variant.
        bundle.putString("schemaId", schemaId)
        fragment.arguments = bundle
        return fragment
    }
}
