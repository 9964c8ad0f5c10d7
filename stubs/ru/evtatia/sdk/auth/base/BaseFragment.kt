/*
 * Stand-in for the sign-in SDK's base fragment (not available): only the navigation options its
 * screens navigate with.
 */
package ru.evtatia.sdk.auth.base

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions

abstract class BaseFragment : Fragment() {
    companion object {
        /** Plain navigation: no animations, nothing popped. */
        val navOptions: NavOptions = NavOptions.Builder().build()
    }
}
