// Stand-in for a kotlin-reflect internal that R8 merged under this name (app.core2.MessagePart),
// which the served jar doesn't hold under it: what gives ViewModelLambda the type constructor of the
// type it builds.
package app.core2

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

interface MessagePart {
    fun construct(): TypeConstructor
}
