// Stand-in for kotlin-reflect's internal module descriptor implementation (ModuleDescriptorImpl, its default
// package view factory, LazyPackageViewDescriptorImpl, DeclarationDescriptorImpl), which the served
// kotlin-reflect jar keeps private. It holds what app/constants/CallbackDispatcher.kt hands it.
package moduleimpl

import kotlin.reflect.jvm.internal.impl.name.FqName

interface DescriptorBase

object DefaultPackageViewFactory

class ModuleImpl(val storageManager: Any?, val packageViewFactory: Any = DefaultPackageViewFactory) : DescriptorBase

class LazyPackageView(val module: ModuleImpl, val fqName: FqName, val storageManager: Any?) : DescriptorBase
