/*
 * Describes a navigation destination for CreateSpreadFieldFragment that carries four strings; each
 * createFragment call builds a new fragment and passes the values through its arguments Bundle
 * under fixed keys.
 */
package com.quarorio.cards.core

import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.CreateSpreadFieldFragment

class CreateSpreadFieldRenameScreenWithSchemaId(
    private val screenNavigate: String,
    private val clientId: String,
    private val spreadId: String,
    private val schemaId: String
) : Screen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = CreateSpreadFieldFragment()
        val bundle = Bundle()
        bundle.putString("screenNavigate", screenNavigate)
        bundle.putString("clientId", clientId)
        bundle.putString("spreadId", spreadId)
        // Only this variant also writes spreadId; the others leave that key absent.
        bundle.putString("schemaId", schemaId)
        // The fragment keeps arguments set before it is attached when the system recreates it.
        fragment.arguments = bundle
        return fragment
    }
}
