/*
 * Describes a Cicerone destination for one virtual spread: each createFragment call builds a new
 * VirtualSpreadEntityFragment whose argument Bundle carries the navigation target, spread id,
 * virtual spread type and deck id under camelCase keys.
 */
package com.quarorio.cards.core

import utils.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.VirtualSpreadEntityFragment

class VirtualSpreadEntityScreen(
    private val screenNavigate: String,
    private val spreadId: String,
    private val virtualSpreadType: String,
    private val deckId: Int
) : Screen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return VirtualSpreadEntityFragment().apply {
            arguments = Bundle().apply {
                putString("screenNavigate", this@VirtualSpreadEntityScreen.screenNavigate)
                putString("spreadId", this@VirtualSpreadEntityScreen.spreadId)
                putString(
                    "virtualSpreadType",
                    this@VirtualSpreadEntityScreen.virtualSpreadType
                )
                // deckId is stored as a primitive int, so a reader using getInt with this key gets
                // this value; the factory argument to createFragment is ignored.
                putInt("deckId", this@VirtualSpreadEntityScreen.deckId)

            }
        }
    }

    fun key(): String {
        return ScreenKeys.key(this)
    }
}
