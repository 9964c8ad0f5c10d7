// Stand-in for kotlin-reflect's internal descriptor model, which the served kotlin-reflect jar holds only
// as private or internal members. It carries only the members that app/device/ServiceHolder.kt calls.
package descriptorimpl

import descriptors.ClassDecl
import descriptors.FunctionDecl
import types.ValueType

abstract class AbstractClassDecl : ClassDecl

abstract class FunctionDeclImpl : FunctionDecl

abstract class ConstructorDeclImpl : FunctionDeclImpl() {
    abstract val isPrimary: Boolean
    abstract fun constructedClass(): ClassDecl
    abstract fun getContainingDeclaration(): ClassDecl
}

abstract class AccessorDecl : FunctionDeclImpl() {
    abstract fun getCorrespondingProperty(): PropertyDeclImpl
}

abstract class PropertyDeclImpl {
    abstract val receiver: Any?
    abstract val extensionReceiver: Any?
    abstract val isVar: Boolean
}

abstract class ParameterDecl {
    abstract val varargElementType: ValueType?
    abstract fun hasDefault(): Boolean
}

interface TypeSubstitutionSpec
