// Stand-in for a kotlin-reflect internal that R8 merged under this name (app.core2.PartSource), which
// the served jar doesn't hold under it: what ViewModelLambda's second constructor takes; a type only.
package app.core2

interface PartSource
