/*
 * Shows a static screen about physical spreads, with two buttons and no presenter. onViewCreated
 * sets the toolbar title and gives each button its own ScreenClickListener. The two listeners
 * differ only by the integer each is built with.
 */
package com.quarorio.cards.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.cards.click.ScreenClickListener
import com.quarorio.cards.R
import com.quarorio.cards.core.App

/*
* Фрагмент для физических раскладов
* */

class PhysicalSpreadFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        App.instance.appComponent
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        arguments?.let {
            it.getString("screenNavigate")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_physical_spread,
            container,
            false
        )

        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        App.instance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This requires the host to be an AppCompatActivity. The title is skipped when there is no
        // support action bar.
        with(activity as AppCompatActivity) {
            supportActionBar?.setTitle(R.string.physical_spread_toolbar_title)
        }

        val okButton: Button = view.findViewById(R.id.ok_button)
        okButton.setOnClickListener(ScreenClickListener(19))

        val giftPhysicalSpreadButton: Button = view.findViewById(R.id.gift_physical_spread_button)
        giftPhysicalSpreadButton.setOnClickListener(ScreenClickListener(20))
    }


    companion object { @JvmField val companion = this }
}
