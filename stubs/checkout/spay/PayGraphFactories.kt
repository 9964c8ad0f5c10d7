// Stand-ins for the bank pay SDK's generated switching providers that its payment component
// (PayComponent) builds (checkout.spay), which can't be had: each takes the providers and kind
// the component hands it. What they built (the SDK's repositories, use cases and view model
// builders) can't be had either, so they give nothing, except the few parts the component itself
// reads back: the SDK's storage, its data source and the seamless sign-in feature.
package checkout.spay

import android.content.Context
import dagger.internal.Factory

/** A switching provider of the SDK's graph that gives nothing. */
abstract class PayGraphFactory(vararg val dependencies: Any?) : Factory<Any?> {
    override fun get(): Any? = null
}

/** Kind 7, the only one the component asks for, is the SDK's storage. */
class SingletonFactory(val kind: Int) : Factory<Any?> {
    override fun get(): Any? = SPayStorageImpl()
}

/** Kind 1 is the seamless sign-in feature; the other kinds' products can't be had. */
class ContextBoundFactory(val context: Context, val kind: Int) : Factory<Any?> {
    override fun get(): Any? = if (kind == 1) SeamlessAuthFeature() else null
}

/** Kind 1, the only one the component asks for, is the SDK's data source. */
class ContextTernaryFactory(val context: Context, vararg val dependencies: Any?) : Factory<Any?> {
    override fun get(): Any? = SPayDataSource()
}

class BinaryFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class TernaryFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class SourceBoundFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class UseCaseFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class HandlerFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class ScreenFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class FeatureFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class CompositeFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class ContractFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class ContractUseCaseFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class ScreenModelFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class MapperFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class ReducerFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class RootViewModelFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class PresenterFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class InteractorFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class CheckoutFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class StepFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class ComplexScreenFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)

class FlowFactory(vararg dependencies: Any?) : PayGraphFactory(*dependencies)
