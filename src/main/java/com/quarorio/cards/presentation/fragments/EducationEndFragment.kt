/*
 * Inflates the closing education screen, sets and shows the action bar title, and routes its
 * button to ScreenClickListener(9); the companion is reachable from Java as a static field.
 */
package com.quarorio.cards.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.cards.click.ScreenClickListener
import com.quarorio.cards.R

class EducationEndFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_closing_doors, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both activity casts below throw unless the host is an AppCompatActivity.
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.do_you_want))
        (activity as AppCompatActivity).supportActionBar?.show()
        // fragment_closing_doors must hold a button with this id, otherwise findViewById returns
        // null and this call throws.
        view.findViewById<Button>(R.id.fragmentClosingDoorsNact).setOnClickListener(
            ScreenClickListener(9))
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

    }
}
