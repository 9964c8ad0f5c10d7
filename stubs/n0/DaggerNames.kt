// Dagger's runtime classes under the R8 names the bank pay SDK's switching providers use (n0.*):
// the real dagger.internal types, named as the files call them.
@file:Suppress("ClassName")

package n0

typealias c<T> = dagger.internal.Factory<T>

typealias h_2<T> = dagger.internal.Provider<T>

typealias d_2<T> = dagger.internal.InstanceFactory<T>
