// A stand-in for the SDK's one-off event flow under its shrunk names (not in the tree): a
// MutableSharedFlow.
package o2

typealias EffectFlow<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
typealias i_2<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
typealias t_2<T> = kotlinx.coroutines.flow.Flow<T>
