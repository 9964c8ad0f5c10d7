/*
 * Inflates the education recommendation screen, sets and shows the action bar title, and routes
 * its button to ScreenClickListener(11); the companion is reachable from Java as a static field.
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

class EducationRecFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_education_recommendation, container, false)
    }

    /**
     * Here the title is set before super.onViewCreated runs; both casts throw unless the host is
     * an AppCompatActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.education_mode))
        (activity as AppCompatActivity).supportActionBar?.show()
        super.onViewCreated(view, savedInstanceState)
        // This reuses the intro fragment's button id, so fragment_education_recommendation must
        // hold a button with that id or this call throws.
        view.findViewById<Button>(R.id.fragmentEducationIntroNextBtn).setOnClickListener(
            ScreenClickListener(11))
    }

    companion object {

        /** Java callers reach the companion as a field of this name. */

        @JvmField val companion = this

    }
}
