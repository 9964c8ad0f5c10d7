// Stand-in for a kotlin-reflect internal that R8 merged under this name (app.core2.Tokenizable),
// which the served jar doesn't hold under it: what gives ViewModelLambda the descriptors it
// substitutes.
package app.core2

interface Tokenizable {
    fun all(): Collection<*>
}
