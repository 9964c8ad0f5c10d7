package app.core2

import callbacks.ValueCallback
import descriptors.FragmentProvider
import descriptors.FragmentProviders
import helpers.CollectionHelpers
import names.QualifiedName

class ChainedMemberScope(
    val members: List<@JvmSuppressWildcards FragmentProvider>,
    val debugName: String
) : FragmentProvider {
    init {
        // Both sizes are evaluated without being compared.
        members.size
        CollectionHelpers.toDistinctSet(members).size
    }

    override fun collectFragments(fqName: QualifiedName, list: ArrayList<Any?>) {
        // Fragments are appended in member order, duplicates included.
        for (member: FragmentProvider in members) {
            FragmentProviders.collectFragmentsOf(member, fqName, list)
        }
    }

    override fun isEmpty(fqName: QualifiedName): Boolean {
        // With no members the chain reports empty for every name.
        if (!members.isEmpty()) {
            for (member: FragmentProvider in members) {
                if (!FragmentProviders.isEmptyFor(member, fqName)) {
                    return false
                }
            }
        }
        return true
    }

    override fun getSubPackages(fqName: QualifiedName, nameFilter: ValueCallback<*, *>): Collection<Any?> {
        // A set, so a sub-package reported by several members appears once, and member order is
        // not kept.
        val collection = HashSet<Any?>()
        for (member in members) {
            collection.addAll(member.getSubPackages(fqName, nameFilter))
        }
        return collection
    }

    override fun toString(): String {
        return debugName
    }
}
