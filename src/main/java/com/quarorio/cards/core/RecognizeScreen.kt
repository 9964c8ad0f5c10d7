/*
 * Opens RecognizeFragment for one schema and deck, always marking the origin as "Schema" through
 * screenNavigate.
 */
package com.quarorio.cards.core

import com.github.terrakok.cicerone.androidx.FragmentScreen as b
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.RecognizeFragment

class RecognizeScreen(private val schemaId: String, private val deckId: Int) : b {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return RecognizeFragment().apply {
            arguments = Bundle().apply {
                putString("screenNavigate", "Schema")
                // this@RecognizeScreen picks the screen's own properties rather than members of
                // the Bundle or fragment receivers in the nested apply blocks.
                putString("schemaId", this@RecognizeScreen.schemaId)
                putInt("deckId", this@RecognizeScreen.deckId)
            }
        }
    }
}
