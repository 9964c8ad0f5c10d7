/*
 * Declares, under MainActivityScope, one entry point that injects the MainActivity.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.core.MainActivity
import com.quarorio.cards.di.scopes.MainActivityScope

@MainActivityScope
interface MainActivityComponent {

    fun injectMainActivity(activity: MainActivity)

}
