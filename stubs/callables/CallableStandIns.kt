// Stand-in for kotlin-reflect's internal callable references (KFunctionImpl, KProperty0Impl, ...), which the
// served kotlin-reflect jar declares internal. Only what app/device/ServiceHolder.kt calls.
package callables

import descriptors.FunctionDecl
import descriptorimpl.PropertyDeclImpl

interface CallableContainer

/**
 * Holds only a container and descriptor and implements no KFunction, so it cannot be called,
 * unlike kotlin-reflect's KFunctionImpl.
 */
open class FunctionRef(val container: CallableContainer, val descriptor: FunctionDecl)

open class Property0Ref(val container: CallableContainer, val descriptor: PropertyDeclImpl)

open class Property1Ref(val container: CallableContainer, val descriptor: PropertyDeclImpl)

open class Property2Ref(val container: CallableContainer, val descriptor: PropertyDeclImpl)

class MutableProperty0Ref(container: CallableContainer, descriptor: PropertyDeclImpl) : Property0Ref(container, descriptor)

class MutableProperty1Ref(container: CallableContainer, descriptor: PropertyDeclImpl) : Property1Ref(container, descriptor)

class MutableProperty2Ref(container: CallableContainer, descriptor: PropertyDeclImpl) : Property2Ref(container, descriptor)
