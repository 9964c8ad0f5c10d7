/*
 * Describes a Cicerone screen that opens CardsFragment with a deck id and a fixed screenNavigate
 * value, leaving out the schemaId and cardResourceName keys that CardsScreen sets.
 */
package com.quarorio.cards.core

import routing.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.CardsFragment

class CardsScreenFromDatabase(val deckId: Int) : Screen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = CardsFragment()

        val bundle = Bundle()
        // The value is fixed here instead of taken from the caller.
        bundle.putString("screenNavigate", "Database")
        bundle.putInt("deckId", deckId)

        fragment.arguments = bundle

        return fragment
    }

    override val screenKey: String
        get() = ScreenKeys.keyOf(this)
}
