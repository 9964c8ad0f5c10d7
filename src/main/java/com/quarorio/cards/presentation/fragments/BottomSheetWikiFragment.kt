/*
 * Inflates fragment_bottom_sheet_wiki and adds no behavior of its own; it reads no arguments and
 * wires no listeners, so all it shows comes from that layout.
 */
package com.quarorio.cards.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quarorio.cards.R

class BottomSheetWikiFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_bottom_sheet_wiki, container, false)
    }

    companion object
}
