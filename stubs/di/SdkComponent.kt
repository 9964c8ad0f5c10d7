// Stand-in for the bank pay SDK's platform DI component (di.SdkComponent), which can't be had (the bank pay SDK is not public): called members only.
package di

import android.content.Context
import checkout.spay.SdkStateModule
import platform.ComponentHost
import platform.ContextEntry
import platform.ContextModule
import platform.FactoryEntry
import platform.FactoryMap

/** Holds the platform part's bindings; its host reads the bindings that its factory map holds. */
class SdkComponent(
    context: Context,
    val stateModule: SdkStateModule,
    val drawables: com.google.android.material.drawable.a_2,
) {
    private val factoryMap = FactoryMap()

    val host: Any = ComponentHost(factoryMap.bindings)

    /** Gives the entry that hands out the context the component was built with. */
    val entryProvider: Any = dagger.internal.Factory { ContextEntry(ContextModule { context }) }

    init {
        factoryMap.bindings[FactoryEntry::class.java] = FactoryEntry { factoryMap }
    }
}
