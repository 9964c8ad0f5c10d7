/*
 * Shows a screen for spending coins, with a cost label and two buttons, one for an hour and one
 * for a full day. Each button starts navigation through NavigationClickListener. The fragment
 * keeps no state and has no presenter.
 */
package com.quarorio.cards.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.quarorio.cards.R
import com.quarorio.cards.presentation.views.SpendCoinsView
import moxy.MvpAppCompatFragment

class SpendCoinsFragment : MvpAppCompatFragment(),
    SpendCoinsView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.appbar_menu , menu)
        menu.findItem(R.id.appbar_settings)
            .setOnMenuItemClickListener(AppMenuItemListener(7))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_spend_coins, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val actionBar: ActionBar? =
            (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(getString(R.string.back_in_time_daily_btn_text))
        var hourCost = view.findViewById<TextView>(R.id.coins_cost_for_hour)
        // The label is the for_cost string with defaultValue appended, so it always ends in 0.
        hourCost.text = getString(R.string.for_cost) +defaultValue
        // The one-hour button uses index 7 and the full-day button uses index 8.
        view.findViewById<LinearLayout>(R.id.btn_by_coins_one_hour).setOnClickListener(
            NavigationClickListener(7))
        view.findViewById<LinearLayout>(R.id.btn_by_coins_full_day).setOnClickListener(
            NavigationClickListener(8)
        )
        // With the options menu turned off, the host does not call onCreateOptionsMenu for this
        // fragment, so the menu set up above is not shown.
        setHasOptionsMenu(false)

    }

    companion object {
        const val defaultValue=0
    }


}
