// Stand-in for kotlin-reflect's resolver components that SwitchLambda's case 14 reads (private in
// the served jar), which can't be had: the part-scope resolver finds no scope.
package u1

class a_2(val d: PartScopeResolver = PartScopeResolver())

class PartScopeResolver {
    fun a(fragment: Any?, binaryClass: n1.c): Any? = null
}
