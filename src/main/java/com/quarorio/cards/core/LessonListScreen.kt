/*
 * Provides one shared navigation destination for LessonListFragment; the object itself is the
 * screen, yet each createFragment call still returns a new fragment and sets no arguments.
 */
package com.quarorio.cards.core

import com.github.terrakok.cicerone.androidx.FragmentScreen as Screen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quarorio.cards.presentation.fragments.LessonListFragment

object LessonListScreen : Screen {
    /** Java callers read the one instance under this name. */
    @JvmField val instance = this

    override fun createFragment(factory: FragmentFactory): Fragment {
        return LessonListFragment()
    }
}
