// Dagger's runtime types under the names the bank pay SDK's switching providers use (binding.*):
// the real dagger.internal types. A cached source is held as the provider it is read through.
package binding

typealias SourceFactory<T> = dagger.internal.Factory<T>

typealias CachedSource<T> = dagger.internal.Provider<T>

typealias FixedSource<T> = dagger.internal.InstanceFactory<T>
