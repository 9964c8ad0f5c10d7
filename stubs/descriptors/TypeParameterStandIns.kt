// Stand-in for kotlin-reflect's internal descriptor model (module and type parameter descriptors, package
// fragment lookup), which the served kotlin-reflect jar keeps internal. Only the members that
// app/constants/CallbackDispatcher.kt calls.
package descriptors

import builtins.BuiltIns
import kotlin.reflect.jvm.internal.impl.name.FqName
import types.KotlinType
import types.TypeConstructor

interface ModuleDescriptor {
    val builtIns: BuiltIns
}

interface TypeParameterDescriptor {
    val original: TypeParameterDescriptor
    val defaultType: KotlinType
    val typeConstructor: TypeConstructor
    val upperBounds: List<KotlinType>
    val containingDeclaration: Any?
}

interface PackageFragmentProvider {
    fun packageFragments(fqName: FqName): List<Any>
}

object PackageFragmentProviders {
    @JvmStatic
    fun packageFragments(provider: PackageFragmentProvider, fqName: FqName): List<Any> = provider.packageFragments(fqName)
}
