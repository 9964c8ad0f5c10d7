// Dagger's runtime provider under the name the bank pay SDK's switching providers use
// (inject.ValueSource): the real dagger.internal type.
package inject

typealias ValueSource = dagger.internal.Provider<*>

typealias Source<T> = dagger.internal.Provider<T>
