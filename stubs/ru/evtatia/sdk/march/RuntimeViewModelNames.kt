/*
 * Stand-in for the SDK's march runtime (not available): the other names the screens give the
 * runtime's view model.
 */
package ru.evtatia.sdk.march

typealias l_2<S, A, E> = RuntimeViewModel<S, A, E>
typealias Store<S, A, E> = RuntimeViewModel<S, A, E>
typealias MarchViewModel<S, A, E> = RuntimeViewModel<S, A, E>
typealias FeatureViewModel = RuntimeViewModel<*, *, *>
typealias Dispatcher = RuntimeViewModel<*, *, *>
