/*
 * Merges a list of package fragment providers into one provider by looping over the members in
 * list order for fragment collection, emptiness checks and sub-package queries. Fragments from all
 * members are appended to one caller-supplied collection, while sub-package names are merged
 * through a set. The debug name is used only by toString.
 */
package app.core2

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider as FragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt as FragmentProviders
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.name.Name

class ChainedMemberScope(
    val members: List<@JvmSuppressWildcards FragmentProvider>,
    val debugName: String
) : PackageFragmentProviderOptimized {
    init {
        // Both sizes are evaluated without being compared.
        members.size
        members.toSet().size
    }

    override fun collectPackageFragments(fqName: QualifiedName, list: MutableCollection<PackageFragmentDescriptor>) {
        for (member: FragmentProvider in members) {
            // The library helper lets members that implement the optimized interface append
            // straight into list; any other member's fragments are added from its own lookup.
            FragmentProviders.collectPackageFragmentsOptimizedIfPossible(member, fqName, list)
        }
    }

    override fun isEmpty(fqName: QualifiedName): Boolean {
        // With no members the loop is skipped and the result is true; otherwise the first member
        // reporting content ends the search with false.
        if (!members.isEmpty()) {
            for (member: FragmentProvider in members) {
                if (!FragmentProviders.isEmpty(member, fqName)) {
                    return false
                }
            }
        }
        return true
    }

    override fun getSubPackagesOf(fqName: QualifiedName, nameFilter: (Name) -> Boolean): Collection<QualifiedName> {
        // A HashSet drops names reported by more than one member, so the returned collection has
        // no guaranteed order.
        val collection = HashSet<QualifiedName>()
        for (member in members) {
            collection.addAll(member.getSubPackagesOf(fqName, nameFilter))
        }
        return collection
    }

    // The fragments of every member, in member order.
    @Deprecated("Use collectPackageFragments")
    override fun getPackageFragments(fqName: QualifiedName): List<PackageFragmentDescriptor> {
        val list = ArrayList<PackageFragmentDescriptor>()
        // Reuses the collecting path so both entry points return the same fragments.
        collectPackageFragments(fqName, list)
        return list
    }

    override fun toString(): String {
        return debugName
    }
}
