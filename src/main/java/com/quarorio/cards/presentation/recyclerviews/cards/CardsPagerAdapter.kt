/*
 * Pages through a prebuilt list of fragments and returns the instance at each position. The list
 * is kept by reference, so adding to it changes getItemCount, but the pager only shows the change
 * once the adapter is notified.
 */
package com.quarorio.cards.presentation.recyclerviews.cards

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quarorio.cards.presentation.fragments.ParentCardsFragment

class CardsPagerAdapter(
    fragment: ParentCardsFragment,
    data: MutableList<Fragment>
) :
    FragmentStateAdapter(fragment) {

    private val fragments: MutableList<Fragment> = data

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
