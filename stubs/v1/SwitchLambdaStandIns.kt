// Stand-in for kotlin-reflect's JvmPackageScope internals (its package fragment, resolver context
// and delegated-property table) that SwitchLambda's case 14 reads; they are private in the served
// kotlin-reflect jar, so they can't be had: only the members called.
package v1

class d_2(val b: ScopeContext, val c: PackageFragment)

class ScopeContext(val a: Any?)

class PackageFragment(val j: Any?)

object p_2 {
    val n: Array<Any?> = arrayOfNulls(1)
}
