// Stand-in for the bank pay SDK's generated switching provider that hands out its view model
// factory (core.SwitchingFactory), which can't be had: only the kind the SDK's component builds.
package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.MapProviderFactory

/** Kind 5: the view model factory over [dependency], the component's class-keyed provider map. */
class SwitchingFactory(val dependency: Any?, val kind: Int) : Factory<Any> {
    override fun get(): Any = ViewModelFactory((dependency as MapProviderFactory<*, *>).get())
}

/**
 * Creates a screen's view model from its provider in [providers]; where the provider gives none
 * (the SDK's view model builders can't be had), the view model's own constructor is used.
 */
class ViewModelFactory(val providers: Map<*, javax.inject.Provider<*>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return providers[modelClass]?.get() as T? ?: ViewModelProvider.NewInstanceFactory().create(modelClass)
    }
}
