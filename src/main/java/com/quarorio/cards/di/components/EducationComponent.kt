/*
 * Groups the lesson and test screens under EducationScope. One component instance offers four
 * entry points, injecting TestFragment, LessonListFragment, TestWrapperFragment and LessonFragment
 * through the same interface.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.di.scopes.EducationScope
import com.quarorio.cards.presentation.fragments.LessonFragment
import com.quarorio.cards.presentation.fragments.LessonListFragment
import com.quarorio.cards.presentation.fragments.TestFragment
import com.quarorio.cards.presentation.fragments.TestWrapperFragment

@EducationScope
interface EducationComponent {
    fun injectTestFragment(fragment : TestFragment)
    fun injectLessonListFragment(fragment : LessonListFragment)
    fun injectTestWrapperFragment(fragment : TestWrapperFragment)
    fun injectLessonFragment(fragment : LessonFragment)
}
