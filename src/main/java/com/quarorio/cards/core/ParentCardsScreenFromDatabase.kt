/*
 * Opens ParentCardsFragment for the router, handing over the caller's navigation origin, deck id,
 * card id and arcana type as fragment arguments.
 */
package com.quarorio.cards.core

import com.github.terrakok.cicerone.androidx.FragmentScreen as b
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.ParentCardsFragment

class ParentCardsScreenFromDatabase(
    private val screenNavigate: String,
    private val deckId: Int,
    private val cardId: String,
    private val arcanaType: String
) : b {
    override fun createFragment(factory: FragmentFactory): Fragment {
        val cardsFragment = ParentCardsFragment()
        // The keys are plain strings, so renaming one here needs the same change wherever the
        // fragment reads it back.
        cardsFragment.arguments = Bundle().apply {
            putString("screenNavigate", screenNavigate)
            putString("cardId", cardId)
            putString("arcanaType", arcanaType)
            putInt("deckId", deckId)
        }
        return cardsFragment
    }
}
