// Stand-in for a kotlin-reflect lambda that R8 merged under this name (app.core2.ScopeLambda), whose
// body the tree doesn't hold: the member scope of the type ViewModelLambda builds, computed lazily.
// It gives the empty scope.
package app.core2

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class ScopeLambda(val owner: ViewModelLambda, val kind: Int) : () -> MemberScope {
    override fun invoke(): MemberScope = MemberScope.Empty.INSTANCE
}
