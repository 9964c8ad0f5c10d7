/*
 * Describes a Cicerone screen that opens CardsFragment with a card resource name, a schema id and
 * a deck id packed into its arguments bundle.
 */
package com.quarorio.cards.core

import routing.ScreenKeys
import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.CardsFragment

class CardsScreen(val cardResourceName: String?, val schemaId: String, val deckId: Int) : Screen {
    override val screenKey: String
        get() = ScreenKeys.keyOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = CardsFragment()

        val bundle = Bundle()
        // A null cardResourceName is stored as a null entry under its key rather than left out.
        bundle.putString("cardResourceName", cardResourceName)
        bundle.putString("schemaId", schemaId)
        bundle.putInt("deckId", deckId)

        fragment.arguments = bundle

        return fragment
    }

}
