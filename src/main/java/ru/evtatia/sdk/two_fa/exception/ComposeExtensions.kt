/*
 * Composable lookup of a keyed ViewModel from the current store owner, created by a
 * caller-supplied factory.
 */
package ru.evtatia.sdk.two_fa.exception

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
inline fun <reified T : ViewModel> viewModel(
    key: String,
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "CompositionLocal LocalViewModelStoreOwner not present"
    },
    viewModelFactory: () -> ViewModelProvider.Factory
): T {
    // viewModelFactory() runs on every call, but its factory only creates when key holds no
    // ViewModel of type T yet.
    return ViewModelProvider(owner.viewModelStore, viewModelFactory()).get(key, T::class.java)
}
