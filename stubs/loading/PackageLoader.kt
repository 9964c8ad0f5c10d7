// Stand-in for kotlin-reflect's internal runtime class lookup (reflect Java classes, package parts and lazy
// values), which the served kotlin-reflect jar holds only as internal members. Only what app/device/ServiceHolder.kt calls.
package loading

interface PackageLoader {
    fun findPackageParts(packageFqName: String): List<*>
}
