// Dagger's runtime types under the names the bank pay SDK's switching providers use (di.*): the
// real dagger.internal types.
package di

typealias BindingProvider = dagger.internal.Factory<Any>

typealias InstanceProvider = dagger.internal.InstanceFactory<Any>

typealias ProviderRef = dagger.internal.Provider<*>

typealias ValueProvider<T> = dagger.internal.Provider<T>
