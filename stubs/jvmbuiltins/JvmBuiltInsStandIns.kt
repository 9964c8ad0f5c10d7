// Stand-in for kotlin-reflect's internal JVM built-ins customizer and built-ins package fragment provider,
// which the served kotlin-reflect jar keeps private or protected. Only the members that
// app/constants/CallbackDispatcher.kt calls.
package jvmbuiltins

import deserialization.DeserializationComponents
import descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

interface BuiltInsCustomizer {
    val owner: ModuleDescriptor
}

interface BuiltInsPackageFragment {
    fun initialize(components: DeserializationComponents)
}

interface BuiltInsPackageProvider {
    val components: DeserializationComponents

    fun findPackage(fqName: FqName): BuiltInsPackageFragment?
}
